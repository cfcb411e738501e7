/*
 * The goal list repository: answers its requests through the goal list network requests, turning
 * the DTOs into models.
 */
package com.valrevio.common.tprepos.api.athletegoals

import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.common.core.requestmanagement.DataRequestFailure
import com.valrevio.common.core.requestmanagement.IrrecoverableException
import com.valrevio.common.core.requestmanagement.ResourceNotFound
import com.valrevio.common.tpdatasources.athletegoals.CreateAthleteGoalListNetwork
import com.valrevio.common.tpdatasources.athletegoals.DeleteAthleteGoalListNetwork
import com.valrevio.common.tpdatasources.athletegoals.GetAthleteGoalListsForAllTimeFromNetwork
import com.valrevio.common.tpdatasources.athletegoals.UpdateAthleteGoalListNetwork
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tpdatastructures.api.TpResult

/** The data turned by transform; a DTO that transform rejects is an IrrecoverableException. */
internal fun <S, T> TpResult<S, DataRequestFailure>.mapData(transform: (S) -> T): TpResult<T, DataRequestFailure> = when (this) {
    is Success -> try {
        // transform runs inside the try, so an IllegalArgumentException thrown while mapping a DTO
        // becomes a Failure and does not escape the executor. Other exception types still
        // propagate.
        Success(transform(resultData))
    } catch (e: IllegalArgumentException) {
        // The exception's message is passed on as it is, even when it is null.
        Failure(IrrecoverableException(e.message))
    }
    is Failure -> Failure(cause)
}

/**
 * Every read request fetches all goal lists for all time and then filters or searches them in
 * memory. A null from execute stays null instead of becoming a Failure.
 */
private suspend fun allGoalLists(athleteId: Int) =
    GetAthleteGoalListsForAllTimeFromNetwork(athleteId).execute()?.mapData { lists -> lists.map { it.toModelAthleteGoalList() } }

fun registerAthleteGoalsRepositoryExecutors() {
    registerExecutor(GetAllAthleteGoals::class) { request -> allGoalLists(request.athleteId) }
    // Keeps only lists whose achieveBy lies in the interval. If none match, the result is an empty
    // Success, not a failure.
    registerExecutor(GetAthleteGoalsForDateInterval::class) { request ->
        allGoalLists(request.athleteId)?.mapData { lists -> lists.filter { request.dateInterval.contains(it.achieveBy) } }
    }
    // A list id that is not found gives ResourceNotFound. A network failure keeps its own cause
    // instead.
    registerExecutor(GetAthleteGoalList::class) { request ->
        when (val lists = allGoalLists(request.athleteId)) {
            // A null from the fetch is returned unchanged as null.
            null -> null
            is Success -> lists.resultData.firstOrNull { it.id == request.goalListId }?.let { Success(it) }
                ?: Failure(ResourceNotFound("No goal list ${request.goalListId}"))
            is Failure -> Failure(lists.cause)
        }
    }
    // The returned model is built from the reply DTO, not from newGoalList.
    registerExecutor(CreateAthleteGoalList::class) { request ->
        CreateAthleteGoalListNetwork(request.athleteId, request.newGoalList.toAthleteGoalListDto()).execute()
            ?.mapData { it.toModelAthleteGoalList() }
    }
    // As with create, the result comes from the server's reply, mapped through mapData.
    registerExecutor(UpdateAthleteGoalList::class) { request ->
        UpdateAthleteGoalListNetwork(request.athleteId, request.goalListId, request.updatedList.toAthleteGoalListDto()).execute()
            ?.mapData { it.toModelAthleteGoalList() }
    }
    // The delete result is passed through as it is, with no mapping.
    registerExecutor(DeleteAthleteGoalList::class) { request ->
        DeleteAthleteGoalListNetwork(request.athleteId, request.goalListId).execute()
    }
}
