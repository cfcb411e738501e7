package com.valrevio.tpapi.rest.user

import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType

/** The workout fields the user shows for each sport, in order. */
class LayoutDto(
    val swim: List<WorkoutDataType>?,
    val bike: List<WorkoutDataType>?,
    val run: List<WorkoutDataType>?,
    val brick: List<WorkoutDataType>?,
    val xtrain: List<WorkoutDataType>?,
    val race: List<WorkoutDataType>?,
    val dayOff: List<WorkoutDataType>?,
    val mtb: List<WorkoutDataType>?,
    val strength: List<WorkoutDataType>?,
    val custom: List<WorkoutDataType>?,
    val xcSki: List<WorkoutDataType>?,
    val rowing: List<WorkoutDataType>?,
    val walk: List<WorkoutDataType>?,
    val other: List<WorkoutDataType>?
)
