/*
 * Holds per-sport display layouts for workout metrics and min/max/avg metrics, keyed by sports
 * type.
 */
package com.valrevio.trainingpeaks.core.models

/**
 * Both maps default to empty, so a sport with no entry has no layout.
 */
data class UserSettings(
	// Map where key is sports type and value is an ordered list of WorkoutMetrics
	val workoutLayout: Map<SportsType, List<WorkoutMetric>> = mapOf(),
	// Map where key is sports type and value is an ordered list of WorkoutMinMaxAvgMetrics
	val minMaxAvgLayout: Map<SportsType, List<WorkoutMinMaxAvgMetric>> = mapOf()
)
