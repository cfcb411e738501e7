package com.valrevio.tpapi.rest.workout.structure

/** The unit of a length. */
enum class StepUnitDto {
    Meter,
    Second,
    Repetition
}
