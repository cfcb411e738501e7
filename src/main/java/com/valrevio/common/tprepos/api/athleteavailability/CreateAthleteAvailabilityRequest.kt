/*
 * Requests a new availability for an athlete across two dates, with AthleteAvailability as its
 * result type.
 */
package com.valrevio.common.tprepos.api.athleteavailability

import org.joda.time.LocalDate

data class CreateAthleteAvailabilityRequest(
  val athleteId: Int,
  val startDate: LocalDate,
  val endDate: LocalDate,
  val description: String?) :
  AthleteAvailabilityRequest<AthleteAvailability>()
