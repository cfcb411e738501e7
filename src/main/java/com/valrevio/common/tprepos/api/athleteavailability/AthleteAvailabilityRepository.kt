/*
 * The availability repository: answers its requests through the availability network requests,
 * turning the DTOs into models.
 */
package com.valrevio.common.tprepos.api.athleteavailability

import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.common.core.requestmanagement.ResourceNotFound
import com.valrevio.common.tpdatasources.athleteavailability.CreateAthleteAvailabilityNetwork
import com.valrevio.common.tpdatasources.athleteavailability.DeleteAthleteAvailabilityNetwork
import com.valrevio.common.tpdatasources.athleteavailability.GetAthleteAvailabilityForDateIntervalNetwork
import com.valrevio.common.tpdatasources.athleteavailability.GetAthleteAvailabilityForIdNetwork
import com.valrevio.common.tpdatasources.athleteavailability.UpdateAthleteAvailabilityNetwork
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tprepos.api.athletegoals.mapData
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval

/**
 * Each repository request is answered by executing the matching network request; a null from it,
 * meaning no executor answered, stays null here.
 */
fun registerAthleteAvailabilityRepositoryExecutors() {
    // The start and end dates become one LocalDateInterval, and each DTO in the list is converted
    // with toModel.
    registerExecutor(GetAthleteAvailabilitiesForDateIntervalRequest::class) { request ->
        GetAthleteAvailabilityForDateIntervalNetwork(request.athleteId, LocalDateInterval(request.startDate, request.endDate)).execute()
            ?.mapData { list -> list.map { it.toModel() } }
    }
    // A missing entry is not an error here: a ResourceNotFound failure becomes Success(null), and
    // any other result is mapped as usual.
    registerExecutor(GetAthleteAvailabilityForIdRequest::class) { request ->
        val result = GetAthleteAvailabilityForIdNetwork(request.availabilityId, request.athleteId).execute()
        if (result is Failure && result.cause is ResourceNotFound) Success(null) else result?.mapData { it.toModel() }
    }
    // Create sends no id; the model is built from the DTO the server returns.
    registerExecutor(CreateAthleteAvailabilityRequest::class) { request ->
        CreateAthleteAvailabilityNetwork(request.athleteId, LocalDateInterval(request.startDate, request.endDate), request.description)
            .execute()?.mapData { it.toModel() }
    }
    // The network update is built from the model's own ids, dates and description, so the
    // request's model carries everything that is sent.
    registerExecutor(UpdateAthleteAvailabilityRequest::class) { request ->
        with(request.updatedAvailability) {
            UpdateAthleteAvailabilityNetwork(availabilityId, athleteId, LocalDateInterval(startDate, endDate), description).execute()
        }?.mapData { it.toModel() }
    }
    // Delete passes the network result through unchanged, with no mapping.
    registerExecutor(DeleteAthleteAvailabilityRequest::class) { request ->
        DeleteAthleteAvailabilityNetwork(request.athleteAvailability.availabilityId, request.athleteAvailability.athleteId).execute()
    }
}
