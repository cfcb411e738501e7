/*
 * Groups a workout's completed results: metrics, min/max/avg metrics, and optional RPE and mood,
 * all empty by default.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import com.valrevio.trainingpeaks.core.models.RPE

data class Completed(
    val metrics: List<Metric> = emptyList(),
    val minMaxAvgMetrics: List<MinMaxAvgMetric> = emptyList(),
    val rpe: RPE? = null,
    val mood: Mood? = null,
)
