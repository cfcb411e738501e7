/*
 * The user actions the reset-password screen reports: going back, editing the username and
 * submitting.
 */
package com.valrevio.trainingpeaks.feature.welcome

sealed interface ResetPasswordUiEvent {
    data object BackClicked : ResetPasswordUiEvent

    data class UsernameChanged(val value: String) : ResetPasswordUiEvent

    data object ResetPasswordButtonClicked : ResetPasswordUiEvent
}
