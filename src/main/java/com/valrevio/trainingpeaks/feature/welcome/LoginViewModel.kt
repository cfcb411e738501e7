/*
 * Keeps the login screen's state in one StateFlow and turns UI events into changes to it. From
 * creation it watches the repository's login stream and shows an alert for account-created or
 * password-reset states. Editing a field clears the validation errors. A login click validates the
 * fields, sets loading, calls the repository and stores success or error.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.login.LoginRepository
import com.valrevio.trainingpeaks.core.login.LoginState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    private val repository: LoginRepository,
    private val log: Logger,
) : ViewModel() {
    /**
     * Only this class writes _uiState; uiState gives screens a read-only view of it.
     */
    private val _uiState = MutableStateFlow(LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    init {
        // Runs until the ViewModel is cleared. LoggedIn and NotLoggedIn map to null and are
        // filtered out, so they never clear a shown alert; only DismissAlertClicked does.
        viewModelScope.launch {
            repository.loginStream()
                .map {
                    when (it) {
                        LoginState.AccountCreated -> LoginUiState.Alert.ACCOUNT_CREATED_ALERT
                        LoginState.LoggedIn, LoginState.NotLoggedIn -> null
                        LoginState.PasswordWasReset -> LoginUiState.Alert.PASSWORD_WAS_RESET_ALERT
                    }
                }
                .filterNotNull()
                .collectLatest { alert ->
                    _uiState.update { it.copy(alert = alert) }
                }
        }
    }

    /**
     * Events are applied in argument order, so handleEvent(UsernameChanged("a"),
     * LoginButtonClicked) validates with username "a".
     */
    fun handleEvent(vararg events: LoginUiEvent) =
        events.forEach { when (it) {
            is LoginUiEvent.UsernameChanged -> _uiState.value = _uiState.value.copy(
                username = it.value,
                validationErrors = LoginUiState.ValidationErrors(),
            )
            is LoginUiEvent.PasswordChanged -> _uiState.value = _uiState.value.copy(
                password = it.value,
                validationErrors = LoginUiState.ValidationErrors(),
            )
            LoginUiEvent.LoginButtonClicked -> viewModelScope.launch {
                val uiState = uiState.value.validate()
                // With empty fields the errors are stored and the repository is never called;
                // username "" and password "x" give only the username-required error.
                if (!uiState.validationErrors.isEmpty) {
                    _uiState.update { uiState }
                    return@launch
                }
                _uiState.update { it.copy(status = LoginUiState.Status.LOADING) }
                // The state is read after LOADING is set and login runs with it once. The result
                // is written into the current state, so anything changed in between, such as an
                // edited field or an arriving alert, is kept.
                val state = _uiState.value
                val status = repository
                    .login(state.username, state.password)
                    .fold(
                        onSuccess = { LoginUiState.Status.SUCCESS },
                        onFailure = {
                            log.logThrowable(Logger.Level.ERROR, TAG, it)
                            LoginUiState.Status.ERROR
                        }
                    )
                _uiState.update { it.copy(status = status) }
            }
            LoginUiEvent.DismissAlertClicked -> _uiState.update { it.copy(alert = null) }
            LoginUiEvent.TogglePasswordVisibilityClicked -> _uiState.update {
                it.copy(hidesPassword = !_uiState.value.hidesPassword)
            }
            // This event causes no state change here.
            LoginUiEvent.ForgotPasswordClicked -> Unit
        }
    }

    companion object {
        private const val TAG = "LoginViewModel"
    }
}

/**
 * Recomputes both errors each time, so an error clears once its field is non-empty; returns a copy
 * and leaves the flow untouched.
 */
fun LoginUiState.validate(): LoginUiState {
    val usernameError = if (username.isEmpty()) R.string.feature_welcome_username_is_required else null
    val passwordError = if (password.isEmpty()) R.string.feature_welcome_password_is_required else null
    return copy(
        validationErrors = LoginUiState.ValidationErrors(usernameError, passwordError),
    )
}
