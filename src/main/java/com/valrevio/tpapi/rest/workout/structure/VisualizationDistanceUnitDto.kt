package com.valrevio.tpapi.rest.workout.structure

/** The distance unit the structure is drawn in. */
enum class VisualizationDistanceUnitDto {
    Mile,
    Kilometer,
    Meter,
    Yard,
    Undefined
}
