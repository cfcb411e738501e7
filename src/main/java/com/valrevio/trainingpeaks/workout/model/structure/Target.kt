/*
 * Describes one step target: optional label, min and max values, text and unit.
 */
package com.valrevio.trainingpeaks.workout.model.structure

data class Target(
    val label: String?,
    val minValue: Double?,
    val maxValue: Double?,
    val text: String?,
    val targetUnit: TargetUnit?
)
