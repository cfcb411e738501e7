/*
 * Holds a downloaded file's name, MIME type and content as Base64 text.
 */
package com.valrevio.common.tpdatasources.downloads

data class TpDownloadData(val fileName: String, val mimeType: String, val base64Data: String)
