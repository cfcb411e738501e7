/*
 * Describes a new note attachment from a URI, file name and description; the result carries its
 * new id.
 */
package com.valrevio.common.tprepos.api.downloads

import java.net.URI

data class CreateCalendarNoteAttachmentRequest(
        val athleteId: Int,
        val noteId: Long,
        val uri: URI,
        val fileName: String,
        val description: String) : CalendarNoteAttachmentRequest<CreateCalendarNoteAttachmentResponse>()
