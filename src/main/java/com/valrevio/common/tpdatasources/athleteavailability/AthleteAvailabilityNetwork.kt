/*
 * The availability routes of the fitness API, and the executors that answer the availability
 * network requests over them.
 */
package com.valrevio.common.tpdatasources.athleteavailability

import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.common.tpnetwork.internal.util.mapHttpEmptyResponseToResult
import com.valrevio.common.tpnetwork.internal.util.mapHttpResponseToResult
import com.valrevio.common.tpnetwork.internal.util.retryRetryableFailures
import org.joda.time.LocalDate
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit turns these declarations into HTTP calls; each path begins with a slash, so it resolves
 * against the host of the base URL and replaces any path the base URL has.
 */
internal interface AthleteAvailabilityApi {
    /**
     * Both reads are named getAvailability and differ only by parameters: two date strings fill
     * this interval route, and one Int id fills the shorter by-id route below.
     */
    @GET("/fitness/v1/athletes/{athleteId}/availability/{startDate}/{endDate}")
    suspend fun getAvailability(@Path("athleteId") athleteId: Int, @Path("startDate") startDate: String,
                                @Path("endDate") endDate: String): Response<List<AthleteAvailabilityResponseDto>>

    @GET("/fitness/v1/athletes/{athleteId}/availability/{availabilityId}")
    suspend fun getAvailability(@Path("athleteId") athleteId: Int, @Path("availabilityId") availabilityId: Int): Response<AthleteAvailabilityResponseDto>

    @POST("/fitness/v1/athletes/{athleteId}/availability")
    suspend fun createAvailability(@Path("athleteId") athleteId: Int, @Body availability: AthleteAvailabilityResponseDto): Response<AthleteAvailabilityResponseDto>

    @PUT("/fitness/v1/athletes/{athleteId}/availability/{availabilityId}")
    suspend fun updateAvailability(@Path("athleteId") athleteId: Int, @Path("availabilityId") availabilityId: Int,
                                   @Body availability: AthleteAvailabilityResponseDto): Response<AthleteAvailabilityResponseDto>

    @DELETE("/fitness/v1/athletes/{athleteId}/availability/{availabilityId}")
    suspend fun deleteAvailability(@Path("athleteId") athleteId: Int, @Path("availabilityId") availabilityId: Int): Response<Unit>
}

/**
 * Formats a date as zero-padded year-month-day for the interval route's path segments.
 */
private fun LocalDate.rest() = toString("yyyy-MM-dd")

/** Answers the availability network requests through the API that retrofit reaches. */
fun registerAthleteAvailabilityNetworkExecutors(retrofit: Retrofit) {
    // One API proxy is made here and shared by every executor below.
    val api = retrofit.create(AthleteAvailabilityApi::class.java)
    // Each call is built as a suspend block that only the final invoke() runs, after the response
    // mapping and the retry wrapper are applied; the two reads are the only calls wrapped in
    // retryRetryableFailures.
    registerExecutor(GetAthleteAvailabilityForDateIntervalNetwork::class) { request ->
        suspend { api.getAvailability(request.athleteId, request.dateInterval.start.rest(), request.dateInterval.end.rest()) }
            .mapHttpResponseToResult().retryRetryableFailures().invoke()
    }
    registerExecutor(GetAthleteAvailabilityForIdNetwork::class) { request ->
        suspend { api.getAvailability(request.athleteId, request.availabilityId) }.mapHttpResponseToResult().retryRetryableFailures().invoke()
    }
    // Unlike the reads, create, update and delete are not wrapped in retryRetryableFailures.
    registerExecutor(CreateAthleteAvailabilityNetwork::class) { request ->
        suspend {
            // A new entry puts null in the DTO's first slot, where the update below passes the
            // availability id; the rest comes from the request's interval and description.
            api.createAvailability(request.athleteId, AthleteAvailabilityResponseDto(null, request.athleteId,
                request.dateInterval.start, request.dateInterval.end, request.description))
        }.mapHttpResponseToResult().invoke()
    }
    registerExecutor(UpdateAthleteAvailabilityNetwork::class) { request ->
        suspend {
            // The availability id is sent twice, once in the path and again inside the body.
            api.updateAvailability(request.athleteId, request.availabilityId, AthleteAvailabilityResponseDto(request.availabilityId,
                request.athleteId, request.dateInterval.start, request.dateInterval.end, request.description))
        }.mapHttpResponseToResult().invoke()
    }
    // Delete returns Response<Unit>, so its result goes through mapHttpEmptyResponseToResult
    // instead of the body mapper.
    registerExecutor(DeleteAthleteAvailabilityNetwork::class) { request ->
        suspend { api.deleteAvailability(request.athleteId, request.availabilityId) }.mapHttpEmptyResponseToResult().invoke()
    }
}
