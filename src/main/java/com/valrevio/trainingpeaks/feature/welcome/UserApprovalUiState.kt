/*
 * Holds one immutable snapshot of the approval screen: entered email, submission progress, error
 * message, focused control and whether approval was already submitted.
 */
package com.valrevio.trainingpeaks.feature.welcome

import com.valrevio.trainingpeaks.core.components.UiText

data class UserApprovalUiState(
    val email: String = "",
    val isSubmitting: Boolean = false,
    val error: UiText? = null,
    val focus: Focus? = null,
    val alreadySubmitted: Boolean = false,
) {
    enum class Focus {
        PASSWORD,
        SUBMIT_BUTTON,
        CANCEL_BUTTON
    }
}
