/*
 * Describes one availability period for an athlete between two Joda dates, with an optional
 * description; newItem builds an entry before it has an id.
 */
package com.valrevio.common.tprepos.api.athleteavailability

import org.joda.time.LocalDate

data class AthleteAvailability(
  val availabilityId: Int,
  val athleteId: Int,
  val availabilityType: AthleteAvailabilityType,
  val startDate: LocalDate,
  val endDate: LocalDate,
  val description: String?
) {

  companion object {

    /**
     * Sets availabilityId to 0 and leaves description null unless one is given; all other fields
     * pass through unchanged.
     */
    fun newItem(
      athleteId: Int,
      availabilityType: AthleteAvailabilityType,
      startDate: LocalDate,
      endDate: LocalDate,
      description: String? = null
    ) = AthleteAvailability(
      availabilityId = 0,
      athleteId = athleteId,
      availabilityType = availabilityType,
      startDate = startDate,
      endDate = endDate,
      description = description
    )
  }
}
