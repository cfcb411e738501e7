/*
 * Requests one note attachment by athlete, note and attachment id; its result type is FileAndMime.
 */
package com.valrevio.common.tprepos.api.downloads

import com.valrevio.common.core.file.FileAndMime

data class GetCalendarNoteAttachmentRequest(
        val athleteId: Int,
        val attachmentId: Int,
        val noteId: Long) : CalendarNoteAttachmentRequest<FileAndMime>()
