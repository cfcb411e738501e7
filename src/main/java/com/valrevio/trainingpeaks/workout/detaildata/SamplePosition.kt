package com.valrevio.trainingpeaks.workout.detaildata

/** A point of a workout's samples: its time offset and distance offset from the start. */
data class SamplePosition(val timeOffset: Long, val distanceOffset: Long)
