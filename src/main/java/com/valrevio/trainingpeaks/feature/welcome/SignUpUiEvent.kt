/*
 * Lists every user action the sign-up screen can report: focus moves, field edits, choice changes,
 * and button taps.
 */
package com.valrevio.trainingpeaks.feature.welcome

import com.valrevio.trainingpeaks.core.login.NewAthlete
import kotlinx.datetime.Instant

sealed interface SignUpUiEvent {

    /**
     * A null focus, the default, means no field has focus.
     */
    data class FocusChanged(val focus: SignUpUiState.Focus? = null) : SignUpUiEvent

    data class UsernameChanged(val value: String) : SignUpUiEvent
    data class PasswordChanged(val value: String) : SignUpUiEvent
    data class EmailChanged(val value: String) : SignUpUiEvent
    data class FullNameChanged(val value: String) : SignUpUiEvent

    data class GenderChanged(val value: NewAthlete.Gender) : SignUpUiEvent

    data class SportsTypeChanged(val value: NewAthlete.AthleteType) : SignUpUiEvent

    /**
     * The birthdate is passed as an Instant, not as a calendar date.
     */
    data class BirthdateChanged(val value: Instant) : SignUpUiEvent

    /**
     * These taps carry no value, so the handler works out the new visibility or acceptance from
     * the current state.
     */
    data object TogglePasswordVisibilityClicked : SignUpUiEvent
    data object CreateAccountClicked : SignUpUiEvent

    data object HasAcceptedTermsAndConditionsTapped : SignUpUiEvent

    /**
     * Closes whatever alert is showing.
     */
    data object DismissAlertClicked : SignUpUiEvent
}
