package com.valrevio.tpapi.rest.workout.structure

/** The intensity class of a step. */
enum class IntensityClassDto {
    WarmUp,
    CoolDown,
    Active,
    Rest
}
