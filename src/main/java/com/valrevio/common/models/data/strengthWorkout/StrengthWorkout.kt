package com.valrevio.common.models.data.strengthWorkout

/** A strength workout. */
class StrengthWorkout
