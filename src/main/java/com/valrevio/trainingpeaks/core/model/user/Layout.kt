/*
 * Holds fourteen lists of workout data types, one for each workout category, such as swim, bike or
 * rowing. The class has no behavior of its own.
 */
package com.valrevio.trainingpeaks.core.model.user

class Layout (
        val swim: List<WorkoutDataType>,
        val bike: List<WorkoutDataType>,
        val run: List<WorkoutDataType>,
        val brick: List<WorkoutDataType>,
        val xtrain: List<WorkoutDataType>,
        val race: List<WorkoutDataType>,
        val dayOff: List<WorkoutDataType>,
        val mtb: List<WorkoutDataType>,
        val strength: List<WorkoutDataType>,
        val custom: List<WorkoutDataType>,
        val xcSki: List<WorkoutDataType>,
        val rowing: List<WorkoutDataType>,
        val walk: List<WorkoutDataType>,
        val other: List<WorkoutDataType>
)
