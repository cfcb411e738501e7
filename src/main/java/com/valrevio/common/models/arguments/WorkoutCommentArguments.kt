/*
 * Serializable value bundle of athlete id, workout id and comment-mode flag, with ARGUMENTS as a
 * fixed key string.
 */
package com.valrevio.common.models.arguments

import java.io.Serializable

data class WorkoutCommentArguments(val athleteId: Int, val workoutId: Int,
                                   val inCommentMode: Boolean) : Serializable {
    companion object {
        const val ARGUMENTS = "WorkoutCommentArguments"
    }
}
