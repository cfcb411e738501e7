package com.valrevio.common.tpdatasources.calendarnotes

/**
 * Request that deletes an attachment of a calendar note.
 *
 * @param athleteId  the athlete's ID
 * @param attachmentId  the attachment's ID
 * @param noteId  the note's ID
 */
data class DeleteCalendarNoteAttachmentNetwork(
    val athleteId: Int,
    val attachmentId: Int,
    val noteId: Long
) : CalendarNoteAttachmentNetworkRequest<Unit>()
