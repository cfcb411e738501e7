/*
 * Holds one strength workout block: an optional title and a compliance percentage.
 */
package com.valrevio.tpapi.rest.strengthWorkout

class SingleStrengthWorkoutBlockDto(
    val title: String?,
    val compliancePercent: Float?
)
