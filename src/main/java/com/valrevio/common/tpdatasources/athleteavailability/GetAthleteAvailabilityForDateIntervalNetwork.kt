/*
 * Request to fetch an athlete's availability entries within a date interval, returned as a list of
 * response records.
 */
package com.valrevio.common.tpdatasources.athleteavailability

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval

data class GetAthleteAvailabilityForDateIntervalNetwork(
    val athleteId: Int,
    val dateInterval: LocalDateInterval
) : AthleteAvailabilityNetworkRequest<List<AthleteAvailabilityResponseDto>>()
