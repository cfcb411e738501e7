/*
 * Serializable pair of a String workout id and an open-with-feedback flag.
 */
package com.valrevio.trainingpeaks.core.arguments

import java.io.Serializable

data class ReactStrengthWorkoutArguments(
    val workoutId: String,
    val openWithFeedback: Boolean
) : Serializable
