/*
 * Request to create an athlete's availability over a date interval, returning the stored record;
 * the description defaults to null.
 */
package com.valrevio.common.tpdatasources.athleteavailability

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval

data class CreateAthleteAvailabilityNetwork(
    val athleteId: Int,
    val dateInterval: LocalDateInterval,
    val description: String? = null
) : AthleteAvailabilityNetworkRequest<AthleteAvailabilityResponseDto>()
