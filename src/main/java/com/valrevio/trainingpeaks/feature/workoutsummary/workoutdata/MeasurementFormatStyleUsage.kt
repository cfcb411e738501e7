/*
 * Choices for which parts of a measurement get formatted: value, units, or both.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

public enum class MeasurementFormatStyleUsage {
    OnlyUnits,
    OnlyValue,
    Both,
}
