package com.valrevio.trainingpeaks.calendarnote.model

/** A file attached to a calendar note; size and content type may be unknown. */
data class CalendarNoteAttachment(
    val attachmentId: Int,
    val attachmentName: String,
    val attachmentSizeBytes: Long?,
    val mimeType: String?,
)
