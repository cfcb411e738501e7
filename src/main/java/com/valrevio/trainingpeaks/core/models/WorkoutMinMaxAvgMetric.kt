/*
 * Enumerates eight workout measurement kinds; ordinals follow declaration order.
 */
package com.valrevio.trainingpeaks.core.models

enum class WorkoutMinMaxAvgMetric {
    HEART_RATE,
    POWER,
    TORQUE,
    ELEVATION,
    CADENCE,
    SPEED,
    PACE,
    TEMPERATURE,
}
