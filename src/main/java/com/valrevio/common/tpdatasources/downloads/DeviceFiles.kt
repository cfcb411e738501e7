/*
 * The requests answered on the device: reading a picked file as Base64 for an upload, and keeping
 * a downloaded file in the app's cache.
 */
package com.valrevio.common.tpdatasources.downloads

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.common.core.file.FileAndMime
import com.valrevio.common.core.requestmanagement.IrrecoverableException
import com.valrevio.common.core.requestmanagement.ResourceNotFound
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

fun registerDeviceFileExecutors(context: Context) {
    registerExecutor(URIToBase64Request::class) { request ->
        try {
            // The URI reaches Android's Uri through its string form, and a null stream counts as a
            // missing file, giving ResourceNotFound.
            val stream = context.contentResolver.openInputStream(Uri.parse(request.uri.toString()))
                ?: throw FileNotFoundException(request.uri.toString())
            // The whole file is read into memory before use closes the stream; NO_WRAP keeps the
            // Base64 on one line.
            Success(stream.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) })
        } catch (e: FileNotFoundException) {
            Failure(ResourceNotFound(e.message))
        } catch (e: IOException) {
            Failure(IrrecoverableException(e.message))
        }
    }
    registerExecutor(CacheDownloadedFileRequest::class) { request ->
        try {
            val folder = File(context.cacheDir, "downloads").apply { mkdirs() }
            // Only the last path element of the name is kept, so "../x" or "a/b" is written inside
            // the downloads folder; an existing file of that name is overwritten.
            val file = File(folder, File(request.downloadData.fileName).name)
            // Base64.decode throws IllegalArgumentException on malformed input, which becomes the
            // same irrecoverable failure as a write error.
            file.writeBytes(Base64.decode(request.downloadData.base64Data, Base64.DEFAULT))
            Success(FileAndMime(file, request.downloadData.mimeType))
        } catch (e: IOException) {
            Failure(IrrecoverableException(e.message))
        } catch (e: IllegalArgumentException) {
            Failure(IrrecoverableException(e.message))
        }
    }
}
