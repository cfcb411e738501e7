package com.valrevio.tpapi.rest.workout.structure

/** The target range of a step. */
class TargetDto(
    val label: String?,
    val minValue: Double?,
    val maxValue: Double?,
    val text: String?,
    val targetUnit: TargetUnitDto?
)
