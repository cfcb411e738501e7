/*
 * A message for the user that a view model asks its screen to show.
 */
package com.valrevio.trainingpeaks.core.viewmodel

sealed class Alert {
    /**
     * A dialog with a single OK button. When isError is set, logMessage is logged as an error as
     * the dialog is shown.
     */
    data class OK(
        val title: String,
        val message: String,
        val isError: Boolean,
        val logMessage: String?
    ) : Alert()
}
