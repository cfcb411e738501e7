/*
 * The calendar note attachment repository: answers its requests through the attachment network
 * requests; a fetched attachment is kept as a file in the cache.
 */
package com.valrevio.common.tprepos.api.downloads

import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.common.tpdatasources.calendarnotes.CreateCalendarNoteAttachmentNetwork
import com.valrevio.common.tpdatasources.calendarnotes.DeleteCalendarNoteAttachmentNetwork
import com.valrevio.common.tpdatasources.calendarnotes.GetCalendarNoteAttachmentNetwork
import com.valrevio.common.tpdatasources.downloads.CacheDownloadedFileRequest
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tprepos.api.athletegoals.mapData

fun registerCalendarNoteAttachmentRepositoryExecutors() {
    // Only the attachment id is kept from the network reply.
    registerExecutor(CreateCalendarNoteAttachmentRequest::class) { request ->
        CreateCalendarNoteAttachmentNetwork(request.athleteId, request.noteId, request.uri, request.fileName, request.description)
            .execute()?.mapData { CreateCalendarNoteAttachmentResponse(it.attachmentId) }
    }
    // Caching runs only after a successful download. The cache request's own result, success or
    // failure, becomes this executor's result.
    registerExecutor(GetCalendarNoteAttachmentRequest::class) { request ->
        when (val download = GetCalendarNoteAttachmentNetwork(request.athleteId, request.attachmentId, request.noteId).execute()) {
            // A null download result is returned as null and nothing is cached.
            null -> null
            is Failure -> Failure(download.cause)
            is Success -> CacheDownloadedFileRequest(download.resultData).execute()
        }
    }
    // The network result is returned unchanged.
    registerExecutor(DeleteCalendarNoteAttachmentRequest::class) { request ->
        DeleteCalendarNoteAttachmentNetwork(request.athleteId, request.attachmentId, request.noteId).execute()
    }
}
