/*
 * Turns the login stream into one screen-level state that the UI observes. The init block maps
 * each login state to an AppState and writes it into _uiState. When the user is logged in, it also
 * follows the user flow and maps user errors to logged-out destinations. handleEvent reads the
 * same _uiState to clear destinations or reset, and it starts a logout in both cases. Both the
 * stream and the events write to _uiState.
 */
package com.valrevio.trainingpeaks.feature.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.logging.Logger.Level.ERROR
import com.valrevio.trainingpeaks.core.logging.Logger.Level.INFO
import com.valrevio.trainingpeaks.core.logging.debug
import com.valrevio.trainingpeaks.core.login.LoginRepository
import com.valrevio.trainingpeaks.core.login.LoginState
import com.valrevio.trainingpeaks.core.tpapi.LoggedOutError
import com.valrevio.trainingpeaks.core.tpapi.NoAthleteError
import com.valrevio.trainingpeaks.core.tpapi.UserNeedsParentalApprovalError
import com.valrevio.trainingpeaks.core.tpapi.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

public class AppViewModel
@Inject
constructor(
    private val loginRepository: LoginRepository,
    private val userRepository: UserRepository,
    private val log: Logger
) : ViewModel() {

    // Holds Loading until loginStream emits its first state.
    private val _uiState = MutableStateFlow<AppState>(AppState.Loading)
    val uiState: StateFlow<AppState> = _uiState.asStateFlow()

    init {
        loginRepository
            .loginStream()
            .transformLatest { loginState ->
                debug(log, TAG, "Login state: $loginState")
                when (loginState) {
                    LoginState.NotLoggedIn,
                    LoginState.PasswordWasReset ->
                        emitAll(
                            _uiState.value.let { uiState ->
                                if (uiState is AppState.LoggedOut) flowOf(uiState.copy(destination = null))
                                else flowOf(AppState.LoggedOut())
                            }
                        )
                    LoginState.LoggedIn,
                    LoginState.AccountCreated ->
                        userRepository
                            .userFlow
                            .map match@{ result ->
                                val error = result.exceptionOrNull()
                                if (error == null) {
                                    return@match AppState.LoggedIn
                                }
                                val destination =
                                    when (error) {
                                        is UserNeedsParentalApprovalError ->
                                            AppState.LoggedOut.Destination
                                                .SHOWS_PARENTAL_APPROVAL_SHEET
                                        is NoAthleteError -> {
                                            // Launched in viewModelScope and not awaited, so the
                                            // no-athlete state is emitted without waiting for the
                                            // credentials to be cleared.
                                            viewModelScope.launch { loginRepository.clearCredentials() }
                                            AppState.LoggedOut.Destination.SHOWS_NO_ATHLETE_DIALOG
                                        }
                                        else -> {
                                            // LoggedOutError is logged at INFO and every other
                                            // error at ERROR. The null destination means a plain
                                            // logged-out state with no sheet or dialog.
                                            log.logThrowable(
                                                if (error is LoggedOutError) INFO else ERROR,
                                                TAG,
                                                error
                                            )
                                            null
                                        }
                                    }
                                AppState.LoggedOut(destination = destination)
                            }
                            .let {
                                emitAll(it)
                            }
                }
            }
            .onEach { _uiState.value = it }
            .launchIn(viewModelScope)
    }

    // Events are handled one at a time, in the order they were passed.
    fun handleEvent(vararg events: AppUiEvent) {
        events.forEach { event ->
            when (event) {
                AppUiEvent.Dismiss ->
                    when (val uiState = uiState.value) {
                        is AppState.LoggedIn,
                        is AppState.Loading -> Unit
                        is AppState.LoggedOut -> {
                            // The state is rewritten only when a destination is set. The logout
                            // below runs for every LoggedOut dismiss, even when there is no
                            // destination.
                            uiState.destination?.run {
                                _uiState.value = uiState.copy(destination = null)
                            }
                            viewModelScope.launch { loginRepository.logout() }
                        }
                    }
                AppUiEvent.ResetButtonTapped ->
                    viewModelScope.launch {
                        log.log(INFO, TAG, "Reset button tapped")
                        // The state switches to LoggedOut before logout is called, so the UI
                        // changes without waiting for the logout to finish.
                        _uiState.value = AppState.LoggedOut()
                        loginRepository.logout()
                    }
            }
        }
    }

    companion object {
        private const val TAG = "AppViewModel"
    }
}
