/*
 * Holds the metadata of an exercise library, such as its name, owner, prices and visibility flags.
 */
package com.valrevio.trainingpeaks.exerciselibrary.model

import org.joda.time.LocalDateTime

/**
 * Every field is nullable, including the id. The price and description file fields are typed Any?,
 * so callers must check their type before use.
 */
class ExerciseLibrary(
    val exerciseLibraryId: Int?,
    val athletePrice: Any?,
    val coachPrice: Any?,
    val dateCreated: LocalDateTime?,
    val dateModified: LocalDateTime?,
    val daysToCompSubscription: Int?,
    val description: String?,
    val descriptionFileData: Any?,
    val descriptionFileDataId: Any?,
    val isDeleted: Boolean?,
    val isPublic: Boolean?,
    val libraryName: String?,
    val listInDirectory: Boolean?,
    val ownerId: Int?,
    val ownerName: String?,
    val priceRecursMonthly: Boolean?
)
