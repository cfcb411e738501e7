/*
 * The calendar note attachment routes of the fitness API, and the executors that answer the
 * attachment network requests over them.
 */
package com.valrevio.common.tpdatasources.calendarnotes

import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.common.tpdatasources.downloads.URIToBase64Request
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tpnetwork.internal.util.mapHttpEmptyResponseToResult
import com.valrevio.common.tpnetwork.internal.util.mapHttpResponseToResult
import com.valrevio.common.tpnetwork.internal.util.retryRetryableFailures
import com.valrevio.common.tprepos.api.athletegoals.mapData
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Notes are addressed by a Long id and attachments by an Int id; uploads and downloads use
 * different body DTOs.
 */
internal interface CalendarNoteAttachmentsApi {
    @POST("/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/attachments")
    suspend fun createAttachment(@Path("athleteId") athleteId: Int, @Path("noteId") noteId: Long,
                                 @Body attachment: CalendarNoteAttachmentCreateRequestDto): Response<CalendarNoteAttachmentCreateResponse>

    @GET("/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/attachments/{attachmentId}")
    suspend fun getAttachment(@Path("athleteId") athleteId: Int, @Path("noteId") noteId: Long,
                              @Path("attachmentId") attachmentId: Int): Response<CalendarNoteAttachmentBase64Dto>

    @DELETE("/fitness/v1/athletes/{athleteId}/calendarNote/{noteId}/attachments/{attachmentId}")
    suspend fun deleteAttachment(@Path("athleteId") athleteId: Int, @Path("noteId") noteId: Long,
                                 @Path("attachmentId") attachmentId: Int): Response<Unit>
}

/** Answers the attachment network requests through the API that retrofit reaches; uploads send the file as Base64. */
fun registerCalendarNoteAttachmentNetworkExecutors(retrofit: Retrofit) {
    // One proxy is shared by the three executors.
    val api = retrofit.create(CalendarNoteAttachmentsApi::class.java)
    // An upload first reads the picked file as Base64 through URIToBase64Request, which the device
    // file executors answer; the HTTP call is made only on Success.
    registerExecutor(CreateCalendarNoteAttachmentNetwork::class) { request ->
        when (val data = URIToBase64Request(request.uri).execute()) {
            // With no executor for the Base64 request, its null becomes this request's null as
            // well.
            null -> null
            is Failure -> Failure(data.cause)
            is Success -> suspend {
                api.createAttachment(request.athleteId, request.noteId, CalendarNoteAttachmentCreateRequestDto(request.athleteId,
                    request.noteId, request.fileName, request.description, data.resultData))
            }.mapHttpResponseToResult().invoke()
        }
    }
    // The download retries retryable failures, then mapData converts the Base64 DTO in the final
    // result with toTpDownloadData.
    registerExecutor(GetCalendarNoteAttachmentNetwork::class) { request ->
        suspend { api.getAttachment(request.athleteId, request.noteId, request.attachmentId) }
            .mapHttpResponseToResult().retryRetryableFailures().invoke().mapData { it.toTpDownloadData() }
    }
    // Delete has an empty body and no retry.
    registerExecutor(DeleteCalendarNoteAttachmentNetwork::class) { request ->
        suspend { api.deleteAttachment(request.athleteId, request.noteId, request.attachmentId) }.mapHttpEmptyResponseToResult().invoke()
    }
}
