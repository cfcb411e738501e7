/*
 * Pairs a nullable amount with its step unit and an optional display distance unit.
 */
package com.valrevio.trainingpeaks.workout.model.structure

data class Length(
    val value: Double?,
    val unit: StepUnit,
    val visualizationDistanceUnit: VisualizationDistanceUnit?
)
