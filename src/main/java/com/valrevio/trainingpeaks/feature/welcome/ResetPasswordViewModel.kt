/*
 * Keeps the reset-password screen state and turns UI events into changes to it. Username edits
 * update the state at once. A reset click starts a coroutine that sets Loading, sends the current
 * username to the repository, and then sets Editing or Error.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.login.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ResetPasswordViewModel @Inject constructor(
    private val repository: LoginRepository,
    private val log: Logger,
) : ViewModel() {

    private val _uiState = MutableStateFlow(ResetPasswordUiState())
    val uiState: StateFlow<ResetPasswordUiState> = _uiState

    /**
     * Events are applied in the order given, so a username change passed before a click is already
     * in state when the reset runs.
     */
    fun handleEvent(vararg events: ResetPasswordUiEvent) {
        events.forEach { event ->
            when (event) {
                is ResetPasswordUiEvent.UsernameChanged -> {
                    _uiState.update {
                        // Any edit sets the status back to Editing, which clears an earlier Error.
                        it.copy(username = event.value, status = ResetPasswordUiState.Status.Editing)
                    }
                }

                ResetPasswordUiEvent.ResetPasswordButtonClicked -> {
                    viewModelScope.launch {
                        // Loading is set before the suspending call, so it shows for as long as
                        // the request runs.
                        _uiState.update { it.copy(status = ResetPasswordUiState.Status.Loading) }
                        // The username is read from the current state. Success goes back to
                        // Editing, while failure is logged at error level and becomes Error.
                        val status = repository.reset(_uiState.value.username).fold(
                            onSuccess = { ResetPasswordUiState.Status.Editing },
                            onFailure = { throwable ->
                                log.logThrowable(Logger.Level.ERROR, TAG, throwable)
                                ResetPasswordUiState.Status.Error
                            },
                        )
                        _uiState.update { state -> state.copy(status = status) }
                    }
                }

                // Back changes no state in this view model.
                ResetPasswordUiEvent.BackClicked -> Unit
            }
        }
    }

    private companion object {
        const val TAG = "ResetPasswordViewModel"
    }
}
