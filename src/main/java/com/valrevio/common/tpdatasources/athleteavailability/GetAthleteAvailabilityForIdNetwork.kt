/*
 * Request to fetch a single availability entry by its id for the given athlete.
 */
package com.valrevio.common.tpdatasources.athleteavailability

data class GetAthleteAvailabilityForIdNetwork(
    val availabilityId: Int,
    val athleteId: Int
) : AthleteAvailabilityNetworkRequest<AthleteAvailabilityResponseDto>()
