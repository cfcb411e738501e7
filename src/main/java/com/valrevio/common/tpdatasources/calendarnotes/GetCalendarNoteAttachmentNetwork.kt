package com.valrevio.common.tpdatasources.calendarnotes

import com.valrevio.common.tpdatasources.downloads.TpDownloadData

/**
 * Request that gets the data of a calendar note attachment.
 *
 * @param athleteId  the athlete's ID
 * @param attachmentId  the attachment's ID
 * @param noteId  the note's ID
 *
 */
data class GetCalendarNoteAttachmentNetwork(
    val athleteId: Int,
    val attachmentId: Int,
    val noteId: Long
) : CalendarNoteAttachmentNetworkRequest<TpDownloadData>()
