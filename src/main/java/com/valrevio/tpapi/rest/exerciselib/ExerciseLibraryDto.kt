/*
 * Describes an exercise library: its owner, name, prices, directory and visibility flags, deletion
 * state, and creation and modification times as Joda LocalDateTime values.
 */
package com.valrevio.tpapi.rest.exerciselib

import org.joda.time.LocalDateTime

/**
 * Every field is nullable and several are typed Any?, so callers must check for null and cast
 * before use.
 */
class ExerciseLibraryDto(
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
