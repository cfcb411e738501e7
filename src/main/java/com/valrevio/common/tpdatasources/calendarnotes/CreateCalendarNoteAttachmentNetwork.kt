package com.valrevio.common.tpdatasources.calendarnotes

import java.net.URI

/**
 * Request that creates an attachment on a calendar note.
 *
 * @param athleteId  the athlete's ID
 * @param noteId  the note's ID the attachment is added to
 * @param uri the location of the attachment content
 * @param fileName the attachment name
 * @param description attachment description
 *
 */
internal data class CreateCalendarNoteAttachmentNetwork(
    val athleteId: Int,
    val noteId: Long,
    val uri: URI,
    val fileName: String,
    val description: String
) : CalendarNoteAttachmentNetworkRequest<CalendarNoteAttachmentCreateResponse>()
