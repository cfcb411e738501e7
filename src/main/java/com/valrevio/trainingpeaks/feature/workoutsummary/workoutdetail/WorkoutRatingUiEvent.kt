/*
 * Defines the user actions the workout-rating UI reports: choosing an RPE, choosing a mood, or
 * tapping the info button.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import com.valrevio.trainingpeaks.core.models.RPE

/**
 * Being sealed lets a when over these events be exhaustive.
 */
sealed interface WorkoutRatingUiEvent {
    data class SelectRPE(val rpe: RPE) : WorkoutRatingUiEvent

    data class SelectMood(val mood: Mood) : WorkoutRatingUiEvent

    data object InfoButtonClicked : WorkoutRatingUiEvent
}
