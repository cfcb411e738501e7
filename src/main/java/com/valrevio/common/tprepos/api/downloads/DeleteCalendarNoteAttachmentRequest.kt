/*
 * Identifies one attachment by athlete, note and attachment id; its result is Unit.
 */
package com.valrevio.common.tprepos.api.downloads

data class DeleteCalendarNoteAttachmentRequest(
        val athleteId: Int,
        val attachmentId: Int,
        val noteId: Long) : CalendarNoteAttachmentRequest<Unit>()
