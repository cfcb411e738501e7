package com.valrevio.tpapi.rest.workout.structure

/** The kind of a structured item. */
enum class StructuredItemTypeDto {
    Step,
    Repetition,
    RampUp,
    RampDown
}
