/*
 * Maps exercise DTOs from the REST layer to Exercise models, one per DTO and in list order.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.exerciselib.ExerciseDto
import com.valrevio.trainingpeaks.exerciselibrary.model.Exercise

internal fun List<ExerciseDto>.toModelExercises(): List<Exercise> = this.map { it.toModelExercise() }

/**
 * Arguments are positional, so they must match the Exercise constructor's order; sport type and
 * structure use their own converters, and a null structure stays null.
 */
private fun ExerciseDto.toModelExercise() = Exercise(
        exerciseLibraryId,
        exerciseLibraryItemId,
        itemName,
        itemType,
        sportType.toModelSportType(),
        distancePlanned,
        totalTimePlanned,
        caloriesPlanned,
        tssPlanned,
        ifPlanned,
        velocityPlanned,
        energyPlanned,
        elevationGainPlanned,
        description,
        structure?.toModelStructure()
)
