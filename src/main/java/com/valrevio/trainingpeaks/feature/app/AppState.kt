/*
 * Closed set of top-level app states; the logged-out state may carry an optional destination,
 * which is null by default.
 */
package com.valrevio.trainingpeaks.feature.app

sealed interface AppState {
    data object Loading : AppState
    data class LoggedOut(val destination: Destination? = null) : AppState {
        enum class Destination {
            SHOWS_PARENTAL_APPROVAL_SHEET, SHOWS_NO_ATHLETE_DIALOG
        }
    }
    data object LoggedIn : AppState
}
