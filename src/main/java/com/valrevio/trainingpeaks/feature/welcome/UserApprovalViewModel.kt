/*
 * Drives the account-approval screen by folding user events and repository results into one
 * UserApprovalUiState flow. The init block copies the isSubmitted flag of a parental-approval
 * failure from the repository's user flow into alreadySubmitted. handleEvent reduces events in
 * order, validating the email as focus moves, and starts or cancels one approval request. Every
 * change goes through _uiState.update, and the UI reads only the read-only uiState.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valrevio.trainingpeaks.core.components.UiText
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.tpapi.UserNeedsParentalApprovalError
import com.valrevio.trainingpeaks.core.tpapi.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserApprovalViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val log: Logger,
) : ViewModel() {

    companion object {
        const val TAG = "UserApprovalViewModel"
    }

    private val _uiState = MutableStateFlow(UserApprovalUiState())
    val uiState: StateFlow<UserApprovalUiState> = _uiState.asStateFlow()

    /**
     * Most recent approval request, kept so CancelButtonTapped can cancel it.
     */
    private var submitJob: Job? = null

    init {
        userRepository
            .userFlow
            .mapNotNull { userResult ->
                when {
                    userResult.isSuccess -> null
                    userResult.isFailure -> when (val exception = userResult.exceptionOrNull()) {
                        is UserNeedsParentalApprovalError -> exception.isSubmitted
                        else -> null
                    }

                    else -> null
                }
            }
            .onEach { alreadySubmitted ->
                _uiState.update { state ->
                    state.copy(
                        alreadySubmitted = alreadySubmitted,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Events apply in argument order and each sees the state left by the previous one, so
     * MailChanged then FocusChanged validates the new email.
     */
    fun handleEvent(vararg events: UserApprovalUiEvent) {
        events.forEach { currentEvent ->
            when (currentEvent) {
                is UserApprovalUiEvent.MailChanged -> {
                    _uiState.update { state ->
                        state.copy(
                            email = currentEvent.email,
                            error = when {
                                // An invalid email keeps the current error rather than raising
                                // one, so the message only appears once focus moves.
                                currentEvent.email.isValidEmail() -> null
                                else -> state.error
                            },
                            focus = UserApprovalUiState.Focus.PASSWORD,
                        )
                    }
                }

                is UserApprovalUiEvent.FocusChanged -> {
                    _uiState.update { state ->
                        state.copy(
                            error = when {
                                // Decided from the focus held before this event. For example, with
                                // focus on PASSWORD and an invalid email, moving to SUBMIT_BUTTON
                                // shows the invalid-address message. Any change that starts from
                                // another focus clears the message.
                                uiState.value.focus == UserApprovalUiState.Focus.PASSWORD && uiState.value.email.isValidEmail() -> null
                                uiState.value.focus == UserApprovalUiState.Focus.PASSWORD && currentEvent.focus == UserApprovalUiState.Focus.PASSWORD -> null
                                uiState.value.focus == UserApprovalUiState.Focus.PASSWORD -> UiText.StringResource(
                                    R.string.feature_welcome_email_address_is_not_valid
                                )

                                else -> null
                            },
                            focus = currentEvent.focus,
                        )
                    }
                }

                is UserApprovalUiEvent.SubmitButtonTapped -> {
                    // The request is marked in flight before the coroutine starts, so the UI shows
                    // it at once.
                    _uiState.update { state ->
                        state.copy(
                            isSubmitting = true,
                            focus = null
                        )
                    }
                    submitJob = viewModelScope.launch {
                        val email = uiState.value.email
                        val result = userRepository.approveAccount(email)

                        // Failures are logged here and also surfaced to the user below.
                        result.exceptionOrNull()?.let { throwable ->
                            log.logThrowable(Logger.Level.ERROR, TAG, throwable)
                        }

                        // Any failure maps to one generic error. alreadySubmitted follows this
                        // result, so a failed request sets it false.
                        _uiState.update { state ->
                            state.copy(
                                isSubmitting = false,
                                error = result.exceptionOrNull()?.let {
                                    UiText.StringResource(R.string.feature_welcome_user_approval_error)
                                },
                                alreadySubmitted = result.isSuccess,
                            )
                        }
                    }
                }

                is UserApprovalUiEvent.CancelButtonTapped -> {
                    // A still-pending request is stopped before its own update, so isSubmitting is
                    // reset here. No error is set.
                    submitJob?.cancel()
                    _uiState.update { state ->
                        state.copy(
                            isSubmitting = false
                        )
                    }
                }
            }
        }
    }
}
