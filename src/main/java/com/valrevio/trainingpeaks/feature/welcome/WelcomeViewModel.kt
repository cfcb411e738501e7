/*
 * Drives the welcome screen state: a back stack of paths, an optional email, and a rotating
 * carousel image. User events push or pop paths through handleEvent. Two flows started in init
 * reset the stack when a password reset completes or when the user flow reports WaitingForApproval
 * or NoAthleteError. The public uiState merges the private state with a timed image sequence, and
 * swaps in the current image only while the path stack is empty.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.logging.Logger.Level.ERROR
import com.valrevio.trainingpeaks.core.login.LoginRepository
import com.valrevio.trainingpeaks.core.login.LoginState
import com.valrevio.trainingpeaks.core.tpapi.NoAthleteError
import com.valrevio.trainingpeaks.core.tpapi.UserRepository
import com.valrevio.trainingpeaks.core.tpapi.WaitingForApproval
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiEvent.DismissSnackbar
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiEvent.ForgotPasswordClicked
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiEvent.LoginButtonClicked
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiEvent.NavigateBackClicked
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiEvent.SignupButtonClicked
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiState.CarouselImage
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiState.Path.Login
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiState.Path.ResetPassword
import com.valrevio.trainingpeaks.feature.welcome.WelcomeUiState.Path.SignUp
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class WelcomeViewModel @Inject constructor(
    repository: LoginRepository,
    userRepository: UserRepository,
    private val log: Logger,
) : ViewModel() {

    companion object {
        private const val TAG = "WelcomeViewModel"
    }

    /**
     * Every change goes through update, which retries atomically, so writes from the init
     * collectors and from handleEvent do not overwrite each other.
     */
    private val _uiState = MutableStateFlow(WelcomeUiState())

    // Cycles through the carousel images, advancing every 3 seconds.
    private val imageFlow: Flow<CarouselImage> = flow {
        // Walks entries in declaration order and wraps with modulo; with three entries, index 2
        // gives (2 + 1) % 3 = 0, back to the first.
        var image = CarouselImage.CYCLIST
        emit(image)
        delay(3000)
        while (true) {
            val index = CarouselImage.entries.indexOf(image)
            image = CarouselImage.entries[(index + 1) % CarouselImage.entries.size]
            emit(image)
            delay(3000)
        }
    }

    /**
     * WhileSubscribed(5000) keeps the upstream alive through short subscriber gaps; a full restart
     * would re-run the cold flow from CYCLIST. The combined copy is never written back, so with a
     * path open the image is whatever _uiState holds.
     */
    val uiState: StateFlow<WelcomeUiState> =
        imageFlow.combine(_uiState) { image, state ->
            if (state.path.isEmpty()) state.copy(image = image) else state
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = WelcomeUiState()
        )

    private var _loginJob: Job

    private var _userJob: Job

    init {
        // Only PasswordWasReset matters here; it replaces the whole stack with Login rather than
        // appending.
        _loginJob = repository.loginStream()
            .filterIsInstance<LoginState.PasswordWasReset>()
            .onEach {
                _uiState.update {
                    it.copy(path = listOf(Login))
                }
            }
            .launchIn(viewModelScope)

        _userJob = userRepository
            .userFlow
            .onEach { userResult ->
                LogInstrumentation.d(TAG, "userResult = $userResult")
                // Successful results only reach the debug log. Every error is logged, but only the
                // two types below change state; any other error falls through the when unchanged.
                userResult.exceptionOrNull()?.let { error ->
                    log.logThrowable(ERROR, TAG, error)
                    when (error) {
                        is WaitingForApproval -> _uiState.update {
                            // Emptying the path returns to the carousel, and the email stays set
                            // until DismissSnackbar clears it.
                            it.copy(
                                path = listOf(),
                                sentApprovalEmailTo = error.email
                            )
                        }

                        is NoAthleteError -> _uiState.update {
                            it.copy(path = listOf())
                        }
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Events apply in order, each as its own update; from an empty stack, LoginButtonClicked then
     * ForgotPasswordClicked gives [Login, ResetPassword].
     */
    fun handleEvent(vararg events: WelcomeUiEvent) {
        events.forEach { event ->
            when (event) {
                LoginButtonClicked -> _uiState.update {
                    it.copy(path = it.path + Login)
                }

                SignupButtonClicked -> _uiState.update {
                    it.copy(path = it.path + SignUp)
                }

                NavigateBackClicked -> _uiState.update {
                    // dropLast on an empty list returns an empty list, so going back at the root
                    // changes nothing.
                    it.copy(path = it.path.dropLast(1))
                }

                ForgotPasswordClicked -> _uiState.update {
                    it.copy(path = it.path + ResetPassword)
                }

                DismissSnackbar -> _uiState.update {
                    it.copy(sentApprovalEmailTo = null)
                }
            }
        }
    }
}
