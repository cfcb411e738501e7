/*
 * Wraps a single strength workout response: optional data plus untyped errors.
 */
package com.valrevio.tpapi.rest.strengthWorkout

class SingleStrengthWorkoutDto(
    val data: SingleStrengthWorkoutDataDto?,
    val errors: Any?
)
