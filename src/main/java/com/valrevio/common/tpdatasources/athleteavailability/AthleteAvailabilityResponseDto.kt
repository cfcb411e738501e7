/*
 * Availability record for a person over a date range; the id and description may be null.
 */
package com.valrevio.common.tpdatasources.athleteavailability

import org.joda.time.LocalDate

data class AthleteAvailabilityResponseDto(
    val id: Int?,
    val personId: Int,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val description: String?
)
