/*
 * The goal list routes of the fitness API, and the executors that answer the goal list network
 * requests over them.
 */
package com.valrevio.common.tpdatasources.athletegoals

import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.common.tpnetwork.internal.util.mapHttpEmptyResponseToResult
import com.valrevio.common.tpnetwork.internal.util.mapHttpResponseToResult
import com.valrevio.common.tpnetwork.internal.util.retryRetryableFailures
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit implements these calls; there is no route for a single list, only for all of an
 * athlete's lists at once.
 */
internal interface AthleteGoalsApi {
    @GET("/fitness/v1/athletes/{athleteId}/goallists")
    suspend fun getGoalLists(@Path("athleteId") athleteId: Int): Response<List<AthleteGoalListDto>>

    @POST("/fitness/v1/athletes/{athleteId}/goallists")
    suspend fun createGoalList(@Path("athleteId") athleteId: Int, @Body goalList: AthleteGoalListDto): Response<AthleteGoalListDto>

    @PUT("/fitness/v1/athletes/{athleteId}/goallists/{goalListId}")
    suspend fun updateGoalList(@Path("athleteId") athleteId: Int, @Path("goalListId") goalListId: Int,
                               @Body goalList: AthleteGoalListDto): Response<AthleteGoalListDto>

    @DELETE("/fitness/v1/athletes/{athleteId}/goallists/{goalListId}")
    suspend fun deleteGoalList(@Path("athleteId") athleteId: Int, @Path("goalListId") goalListId: Int): Response<Unit>
}

/** Answers the goal list network requests through the API that retrofit reaches. */
fun registerAthleteGoalsNetworkExecutors(retrofit: Retrofit) {
    // One proxy, created when the executors are registered, serves all four executors.
    val api = retrofit.create(AthleteGoalsApi::class.java)
    // Only this read is wrapped in retryRetryableFailures; the block is built first and then run
    // by the final invoke() once both wrappers are applied.
    registerExecutor(GetAthleteGoalListsForAllTimeFromNetwork::class) { request ->
        suspend { api.getGoalLists(request.athleteId) }.mapHttpResponseToResult().retryRetryableFailures().invoke()
    }
    // The request's DTO is sent as the body exactly as given, so whatever id it carries goes to
    // the server as is.
    registerExecutor(CreateAthleteGoalListNetwork::class) { request ->
        suspend { api.createGoalList(request.athleteId, request.newGoalListDto) }.mapHttpResponseToResult().invoke()
    }
    // The goal list id travels in the path, while the body is the request's DTO as given, so the
    // two are not checked against each other here.
    registerExecutor(UpdateAthleteGoalListNetwork::class) { request ->
        suspend { api.updateGoalList(request.athleteId, request.goalListId, request.updatedGoalListDto) }.mapHttpResponseToResult().invoke()
    }
    // Delete's body is Unit, so it uses the empty-response mapper.
    registerExecutor(DeleteAthleteGoalListNetwork::class) { request ->
        suspend { api.deleteGoalList(request.athleteId, request.goalListId) }.mapHttpEmptyResponseToResult().invoke()
    }
}
