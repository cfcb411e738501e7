/*
 * Maps exercise library DTOs from the REST layer to ExerciseLibrary models, one per DTO and in
 * list order.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.exerciselib.ExerciseLibraryDto
import com.valrevio.trainingpeaks.exerciselibrary.model.ExerciseLibrary

internal fun List<ExerciseLibraryDto>.toModelExerciseLibraries(): List<ExerciseLibrary> = this.map { it.toModelExerciseLibrary() }

/**
 * All sixteen fields pass through unchanged and by position, so their order must match the
 * ExerciseLibrary constructor's order.
 */
private fun ExerciseLibraryDto.toModelExerciseLibrary() = ExerciseLibrary(
        exerciseLibraryId,
        athletePrice,
        coachPrice,
        dateCreated,
        dateModified,
        daysToCompSubscription,
        description,
        descriptionFileData,
        descriptionFileDataId,
        isDeleted,
        isPublic,
        libraryName,
        listInDirectory,
        ownerId,
        ownerName,
        priceRecursMonthly
)
