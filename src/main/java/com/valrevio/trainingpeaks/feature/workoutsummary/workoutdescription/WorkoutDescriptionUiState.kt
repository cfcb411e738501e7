/*
 * Holds what the workout description shows: expanded flag, description text, and optional coach
 * comments and steps, defaulting to none.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdescription

import com.valrevio.trainingpeaks.core.models.WorkoutStep

data class WorkoutDescriptionUiState(
    val isExpanded: Boolean,
    val description: String,
    val coachComments: String? = null,
    val steps: List<WorkoutStep> = emptyList(),
) {
    /**
     * The empty companion lets extension functions be declared on
     * WorkoutDescriptionUiState.Companion.
     */
    companion object
}
