/*
 * Closed set of welcome-screen user actions; as a sealed interface, a when over it must cover
 * every one of these singleton objects.
 */
package com.valrevio.trainingpeaks.feature.welcome

sealed interface WelcomeUiEvent {
    data object LoginButtonClicked : WelcomeUiEvent

    data object SignupButtonClicked : WelcomeUiEvent

    data object ForgotPasswordClicked : WelcomeUiEvent

    data object DismissSnackbar : WelcomeUiEvent

    data object NavigateBackClicked : WelcomeUiEvent
}
