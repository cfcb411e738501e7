/*
 * Serializable bundle of workout, athlete, new-note flag and optional UUID for a private workout
 * note.
 */
package com.valrevio.trainingpeaks.core.arguments

import java.io.Serializable
import java.util.UUID

data class PrivateWorkoutNoteArguments(
    val workoutId: Long,
    val athleteId: Int,
    val isNew: Boolean,
    val uuid: UUID?
) : Serializable {
    companion object {
        /**
         * Each call fills uuid with a new random UUID.
         */
        fun createForEdit(workoutId: Long, athleteId: Int, isNew: Boolean) = PrivateWorkoutNoteArguments(
            workoutId = workoutId,
            athleteId = athleteId,
            isNew = isNew,
            uuid = UUID.randomUUID()
        )
    }
}
