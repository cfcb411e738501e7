/*
 * Enumerates workout metric kinds; ordinals follow declaration order.
 */
package com.valrevio.trainingpeaks.core.models

enum class WorkoutMetric {
    DURATION,
    DISTANCE,
    TSS,
    AVG_PACE,
    AVG_SPEED,
    CALORIES,
    ELEVATION_GAIN,
    ELEVATION_LOSS,
    INTENSITY_FACTOR,
    WORK,
    NORMALIZED_POWER
}
