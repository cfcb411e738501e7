/*
 * Reset-password screen state: the username and its progress, starting empty in Editing.
 */
package com.valrevio.trainingpeaks.feature.welcome

data class ResetPasswordUiState(
    val username: String = "",
    val status: Status = Status.Editing,
) {
    enum class Status {
        Editing, Loading, Error
    }
}
