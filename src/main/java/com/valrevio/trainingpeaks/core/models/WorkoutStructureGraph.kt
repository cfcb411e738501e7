/*
 * Pairs a primary intensity metric with rectangles, each having a width, height and zone.
 */
package com.valrevio.trainingpeaks.core.models

data class WorkoutStructureGraph(
    val primaryIntensityMetric: IntensityMetric,
    val rects: List<Rect>
) {
    data class Rect(
        val width: Double,
        val height: Double,
        val zone: Int
    )
}
