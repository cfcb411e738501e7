/*
 * Lists the login form's user actions: text edits carry the field's new value, while clicks are
 * data-less singletons.
 */
package com.valrevio.trainingpeaks.feature.welcome

sealed interface LoginUiEvent {

    data class UsernameChanged(val value: String) : LoginUiEvent

    data class PasswordChanged(val value: String) : LoginUiEvent

    data object LoginButtonClicked : LoginUiEvent

    data object DismissAlertClicked : LoginUiEvent

    data object ForgotPasswordClicked : LoginUiEvent

    data object TogglePasswordVisibilityClicked : LoginUiEvent

}
