/*
 * Carries the athlete, note, file name, description and data used to create a note attachment.
 */
package com.valrevio.common.tpdatasources.calendarnotes

data class CalendarNoteAttachmentCreateRequestDto(
    val athleteId: Int,
    val noteId: Long,
    val fileName: String,
    val description: String,
    val data: String
)
