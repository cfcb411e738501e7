/*
 * Lists the user actions the approval screen reports: focus changes, email edits, and taps on
 * cancel or submit. A null focus means no field is focused.
 */
package com.valrevio.trainingpeaks.feature.welcome

sealed interface UserApprovalUiEvent {
    data class FocusChanged(val focus: UserApprovalUiState.Focus?) : UserApprovalUiEvent
    data object CancelButtonTapped : UserApprovalUiEvent
    data object SubmitButtonTapped : UserApprovalUiEvent
    data class MailChanged(val email: String) : UserApprovalUiEvent
}
