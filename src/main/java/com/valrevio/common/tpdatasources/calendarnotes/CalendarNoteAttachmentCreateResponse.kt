/*
 * Holds the attachment ID that the create-attachment request returns as its result type.
 */
package com.valrevio.common.tpdatasources.calendarnotes

internal data class CalendarNoteAttachmentCreateResponse(
    val attachmentId: Int
)
