package com.valrevio.tpapi.rest.workout.structure

/** Whether steps are measured by duration or distance. */
enum class PrimaryLengthMetricDto {
    Duration,
    Distance
}
