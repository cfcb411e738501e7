package com.valrevio.common.models.data.workout

/** A recorded or planned value that can be used: a finite number, not negative. */
fun isValidMeasurement(value: Double): Boolean = !value.isNaN() && !value.isInfinite() && value >= 0.0
