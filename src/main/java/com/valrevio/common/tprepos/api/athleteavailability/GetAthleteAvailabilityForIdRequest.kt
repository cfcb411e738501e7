/*
 * Request for one athlete availability entry by its id; the result type is nullable.
 */
package com.valrevio.common.tprepos.api.athleteavailability

internal data class GetAthleteAvailabilityForIdRequest(
        val availabilityId: Int,
        val athleteId: Int
) : AthleteAvailabilityRequest<AthleteAvailability?>()
