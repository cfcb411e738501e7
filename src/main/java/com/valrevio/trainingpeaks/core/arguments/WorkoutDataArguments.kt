/*
 * Serializable athlete id, workout id and a workoutTag that may be null.
 */
package com.valrevio.trainingpeaks.core.arguments

import java.io.Serializable

data class WorkoutDataArguments(
    val athleteId: Int,
    val workoutId: Long,
    val workoutTag: String?
) :
    Serializable
