package com.valrevio.tpapi.rest.workout.structure

/** One step of a structured item. */
class StepDto(
    val name: String?,
    val notes: String?,
    val length: LengthDto?,
    val targets: List<TargetDto>?,
    val intensityClass: IntensityClassDto?,
    val openDuration: Boolean
)
