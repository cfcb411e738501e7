/*
 * Requests an athlete's availabilities between startDate and endDate, typed to return a list.
 */
package com.valrevio.common.tprepos.api.athleteavailability

import org.joda.time.LocalDate

data class GetAthleteAvailabilitiesForDateIntervalRequest(
  val athleteId: Int,
  val startDate: LocalDate,
  val endDate: LocalDate) :
  AthleteAvailabilityRequest<List<AthleteAvailability>>()
