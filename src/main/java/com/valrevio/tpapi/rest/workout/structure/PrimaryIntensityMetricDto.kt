package com.valrevio.tpapi.rest.workout.structure

/** What step targets are a percentage of. */
enum class PrimaryIntensityMetricDto {
    PercentOfFtp,
    PercentOfMaxHr,
    PercentOfThresholdHr,
    PercentOfThresholdPace,
    Rpe
}
