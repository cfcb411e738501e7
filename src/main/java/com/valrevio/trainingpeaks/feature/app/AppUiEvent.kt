/*
 * Closed set of UI events for the app: a dismissal or a reset-button tap.
 */
package com.valrevio.trainingpeaks.feature.app

sealed interface AppUiEvent {
    data object Dismiss : AppUiEvent
    data object ResetButtonTapped : AppUiEvent
}
