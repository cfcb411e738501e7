/*
 * One structure entry: a typed group of steps with optional length, begin and end values and an
 * optional legacy exercise index.
 */
package com.valrevio.trainingpeaks.workout.model.structure

data class StructuredItem(
    val type: StructuredItemType,
    val length: Length?,
    val steps: List<Step>,
    val begin: Double?,
    val end: Double?,
    val legacyExerciseIndex: Int?
)
