package com.valrevio.tpapi.rest.workout.structure

/** The length of a step or the repeat count of an item. */
class LengthDto(
    val value: Double?,
    val unit: StepUnitDto?,
    val visualizationDistanceUnit: VisualizationDistanceUnitDto?
)
