/*
 * The user actions the workout description UI reports: expanding, dismissing, and starting a new
 * connection.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdescription

sealed interface WorkoutDescriptionUiEvent {
    data object ExpandClicked : WorkoutDescriptionUiEvent

    data object DismissClicked : WorkoutDescriptionUiEvent

    data object NewConnectionClicked : WorkoutDescriptionUiEvent
}
