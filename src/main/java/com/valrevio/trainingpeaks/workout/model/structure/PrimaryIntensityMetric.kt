/*
 * Names the five metrics a structure may use as its primary intensity measure.
 */
package com.valrevio.trainingpeaks.workout.model.structure

enum class PrimaryIntensityMetric {
    PercentOfFtp,
    PercentOfMaxHr,
    PercentOfThresholdHr,
    PercentOfThresholdPace,
    Rpe
}
