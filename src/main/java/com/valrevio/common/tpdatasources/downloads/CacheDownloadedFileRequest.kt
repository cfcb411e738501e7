/*
 * Request carrying downloaded file data, typed to produce a FileAndMime result.
 */
package com.valrevio.common.tpdatasources.downloads

import com.valrevio.common.core.file.FileAndMime
import com.valrevio.common.core.requestmanagement.TpDataRequest

data class CacheDownloadedFileRequest(val downloadData: TpDownloadData) : TpDataRequest<FileAndMime>()
