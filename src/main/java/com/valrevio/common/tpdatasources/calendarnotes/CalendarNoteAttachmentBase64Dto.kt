/*
 * Holds an attachment's file name, content type and data text for conversion to download data.
 */
package com.valrevio.common.tpdatasources.calendarnotes

internal data class CalendarNoteAttachmentBase64Dto(
    val fileName: String,
    val contentType: String,
    val data: String
)
