/*
 * Request to replace an entry's date interval and description. Unlike creation, the description
 * has no default and must be passed, though it may be null.
 */
package com.valrevio.common.tpdatasources.athleteavailability

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval

data class UpdateAthleteAvailabilityNetwork(
    val availabilityId: Int,
    val athleteId: Int,
    val dateInterval: LocalDateInterval,
    val description: String?
) : AthleteAvailabilityNetworkRequest<AthleteAvailabilityResponseDto>()
