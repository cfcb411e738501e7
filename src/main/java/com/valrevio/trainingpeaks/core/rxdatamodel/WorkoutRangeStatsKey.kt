/*
 * Value key for one workout's stats over a start–end range. Data-class equality compares all four
 * fields.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel

data class WorkoutRangeStatsKey(
		val athleteId: Int,
		val workoutId: Long,
		val rangeStart: Long,
		val rangeEnd: Long
)
