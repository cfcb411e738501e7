/*
 * Maps a Base64 attachment DTO into TpDownloadData, copying each of its three fields across.
 */
@file:JvmName("CalendarNoteAttachmentBase64DtoKt")

package com.valrevio.common.tpdatasources.calendarnotes

import com.valrevio.common.tpdatasources.downloads.TpDownloadData

internal fun CalendarNoteAttachmentBase64Dto.toTpDownloadData(): TpDownloadData {
    // contentType becomes mimeType and data becomes base64Data, while fileName keeps its name.
    return TpDownloadData(
        fileName = fileName,
        mimeType = contentType,
        base64Data = data
    )
}
