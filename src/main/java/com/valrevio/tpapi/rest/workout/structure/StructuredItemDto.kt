package com.valrevio.tpapi.rest.workout.structure

/** One step, repetition or ramp of a workout structure. */
class StructuredItemDto(
    val type: StructuredItemTypeDto,
    val length: LengthDto?,
    val steps: List<StepDto>?,
    val begin: Double?,
    val end: Double?,
    val legacyExerciseIndex: Int?
)
