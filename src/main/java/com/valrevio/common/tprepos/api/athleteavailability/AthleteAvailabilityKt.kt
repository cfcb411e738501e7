/*
 * Maps an availability response DTO to the AthleteAvailability model; JvmName names the Java class
 * that holds this extension.
 */
@file:JvmName("AthleteAvailabilityKt")

package com.valrevio.common.tprepos.api.athleteavailability

import com.valrevio.common.tpdatasources.athleteavailability.AthleteAvailabilityResponseDto

/**
 * Throws IllegalArgumentException when id is null; every entry becomes Unavailable, the only enum
 * value.
 */
fun AthleteAvailabilityResponseDto.toModel(): AthleteAvailability =
  AthleteAvailability(
    availabilityId = id ?: throw IllegalArgumentException("Athlete Availability Response ID is null."),
    athleteId = personId,
    availabilityType = AthleteAvailabilityType.Unavailable,
    startDate = startDate,
    endDate = endDate,
    description = description
  )
