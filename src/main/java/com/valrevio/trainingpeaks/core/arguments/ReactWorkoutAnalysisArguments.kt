/*
 * Serializable wrapper carrying only the Long id of one workout.
 */
package com.valrevio.trainingpeaks.core.arguments

import java.io.Serializable

data class ReactWorkoutAnalysisArguments(
    val workoutId: Long
) : Serializable
