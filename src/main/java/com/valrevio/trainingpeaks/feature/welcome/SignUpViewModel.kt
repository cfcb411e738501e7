/*
 * Runs the sign-up form: one `MutableStateFlow` of `SignUpUiState` holds the draft athlete,
 * per-field errors, focus, alert and submit status, and the screen reads it through `uiState`. All
 * input arrives as `SignUpUiEvent`s in `handleEvent`, which applies each one as an immutable copy
 * of the state. Local checks come from `validate` and `validateAll` on the state. Server work runs
 * in `viewModelScope` coroutines: availability lookups when the email or username field loses
 * focus, and the account creation on submit. Results are merged back into whatever the state is by
 * the time they return.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.login.LoginRepository
import com.valrevio.trainingpeaks.core.login.network.SignUpValidationError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlin.ranges.ClosedRange
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

/**
 * Clock and time zone are injected rather than read from the system, so the birthdate range and
 * the birthdate check depend only on these two values.
 */
class SignUpViewModel @Inject constructor(
    private val repository: LoginRepository,
    private val clock: Clock,
    private val timeZone: TimeZone,
    private val log: Logger,
) : ViewModel() {

    /**
     * The initial birthdate range runs from the same calendar day 100 years back up to today, with
     * both ends included, computed once when the view model is built.
     */
    private val _uiState = MutableStateFlow(
        SignUpUiState(
            selectableDates = clock.todayIn(timeZone).minus(100, DateTimeUnit.YEAR)..clock.todayIn(
                timeZone,
            ),
        )
    )
    /**
     * Read-only view for the UI; every write goes through `_uiState` inside this class.
     */
    val uiState: StateFlow<SignUpUiState> = _uiState.asStateFlow()

    /**
     * Events are applied in the order given. Each synchronous update sees the state left by the
     * previous event, while launched coroutines finish later and do not hold up the rest of the
     * batch.
     */
    fun handleEvent(vararg events: SignUpUiEvent) {
        events.forEach { event ->
            when (event) {
                // Submission only starts when full validation finds no errors. Otherwise the
                // errors are shown and the status stays as it was.
                SignUpUiEvent.CreateAccountClicked -> {
                    // Runs in `viewModelScope`, so the request is cancelled if the view model is
                    // cleared.
                    viewModelScope.launch {
                        // The errors from `validateAll` replace all earlier errors, including
                        // server-reported ones such as "username taken" from a previous blur.
                        _uiState.update {
                            it.copy(validationErrors = uiState.value.validateAll())
                        }
                        if (!uiState.value.validationErrors.isEmpty) {
                            return@launch
                        }

                        // `Submitting` is published in its own update before the network call, so
                        // collectors see it while `signUp` is still running.
                        _uiState.update { it.copy(status = SignUpUiState.Status.Submitting) }
                        val result = repository.signUp(uiState.value.newAthlete)
                        _uiState.update { state ->
                            when {
                                result.isSuccess -> {
                                    state.copy(status = SignUpUiState.Status.Success)
                                }

                                else -> {
                                    // The failure is logged before it is mapped, whatever its
                                    // type.
                                    log.logThrowable(Logger.Level.ERROR, TAG, result.exceptionOrNull()!!)
                                    val error = result.exceptionOrNull()
                                    // A `SignUpValidationError` is shown inline on the matching
                                    // field. Any other throwable clears the field errors and
                                    // raises the generic failure alert instead.
                                    val hasFieldErrors = error is SignUpValidationError
                                    state.copy(
                                        status = SignUpUiState.Status.Edit,
                                        focus = null,
                                        validationErrors = if (hasFieldErrors) {
                                            // Only `EMAIL_IN_USE` and `USERNAME_IN_USE` map to
                                            // messages. Any other code gives a `ValidationErrors`
                                            // whose email and username are both null, and no alert
                                            // is shown.
                                            SignUpUiState.ValidationErrors(
                                                email = if (error.code == SignUpValidationError.Code.EMAIL_IN_USE) {
                                                    R.string.feature_welcome_email_address_is_not_available
                                                } else {
                                                    null
                                                },
                                                username = if (error.code == SignUpValidationError.Code.USERNAME_IN_USE) {
                                                    R.string.feature_welcome_username_is_already_taken
                                                } else {
                                                    null
                                                },
                                            )
                                        } else {
                                            SignUpUiState.ValidationErrors()
                                        },
                                        alert = if (!hasFieldErrors) SignUpUiState.Alert.SIGNUP_FAILURE_ALERT else null,
                                    )
                                }
                            }
                        }
                    }
                }

                // Clears only the alert; status and errors are left as they are.
                SignUpUiEvent.DismissAlertClicked -> {
                    _uiState.update { it.copy(alert = null) }
                }

                is SignUpUiEvent.BirthdateChanged -> {
                    // Picking a birthdate clears its error and stores a separate
                    // `isBirthdateValid` flag. The flag is found by converting the chosen instant
                    // to a local date in the injected zone and checking it against
                    // `selectableBirthdates` for the current instant.
                    _uiState.update {
                        it.copy(
                            newAthlete = it.newAthlete.copy(birthdate = event.value),
                            validationErrors = it.validationErrors.copy(birthDate = null),
                            isBirthdateValid = clock.now().selectableBirthdates(timeZone).contains(
                                event.value.toLocalDateTime(timeZone).date,
                            ),
                        )
                    }
                }

                // A tap flips the value, so two taps in one batch leave it unchanged.
                SignUpUiEvent.HasAcceptedTermsAndConditionsTapped -> {
                    _uiState.update { it.copy(hasAcceptedTermsAndConditions = !it.hasAcceptedTermsAndConditions) }
                }

                // Flips whether the password is shown; the password itself is not changed.
                SignUpUiEvent.TogglePasswordVisibilityClicked -> {
                    _uiState.update { it.copy(hidesPassword = !_uiState.value.hidesPassword) }
                }

                is SignUpUiEvent.GenderChanged -> {
                    // Choosing a gender clears only the gender error; nothing is revalidated here.
                    _uiState.update {
                        it.copy(
                            newAthlete = it.newAthlete.copy(gender = event.value),
                            validationErrors = it.validationErrors.copy(gender = null),
                        )
                    }
                }

                is SignUpUiEvent.SportsTypeChanged -> {
                    // Same pattern as gender: stores the sports type and clears only its error.
                    _uiState.update {
                        it.copy(
                            newAthlete = it.newAthlete.copy(athleteType = event.value),
                            validationErrors = it.validationErrors.copy(athleteType = null),
                        )
                    }
                }

                is SignUpUiEvent.EmailChanged -> {
                    // The new email is stored first and then the whole state is revalidated with
                    // the email field marked as focused.
                    _uiState.update {
                        it.copy(newAthlete = it.newAthlete.copy(email = event.value)).validate(
                            updatedFocus = SignUpUiState.Focus.EMAIL,
                        )
                    }
                }

                is SignUpUiEvent.FullNameChanged -> {
                    // The raw text is kept in `fullName` for display. The first and last name
                    // values from `parseName` go into the draft athlete that is sent on submit.
                    val (firstName, lastName) = event.value.parseName()
                    _uiState.update {
                        it.copy(
                            fullName = event.value,
                            newAthlete = it.newAthlete.copy(
                                firstName = firstName,
                                lastName = lastName,
                            ),
                        ).validate(updatedFocus = SignUpUiState.Focus.FULL_NAME)
                    }
                }

                is SignUpUiEvent.FocusChanged -> {
                    // Read before the update, so it holds the field that had focus until this
                    // event.
                    val oldFocus = uiState.value.focus
                    // Revalidates for the new focus. When the focus is null, the blurred field's
                    // error below already reflects this call.
                    _uiState.update { it.validate(event.focus) }

                    // Availability is checked on the server once a valid field loses focus.
                    if (event.focus == null &&
                        oldFocus == SignUpUiState.Focus.EMAIL &&
                        uiState.value.validationErrors.email == null
                    ) {
                        // The address is read when the coroutine runs, so it is the latest value,
                        // not necessarily the one that was blurred.
                        viewModelScope.launch {
                            val result = repository.isAvailable(
                                LoginRepository.Availability.Email(
                                    uiState.value.newAthlete.email,
                                ),
                            )
                            if (result.isSuccess) {
                                val available = result.getOrThrow()
                                // Merges into the current state: clears focus and sets the email
                                // error to null when the address is available, or to the "not
                                // available" message when it is not.
                                _uiState.update {
                                    it.copy(
                                        focus = null,
                                        validationErrors = it.validationErrors.copy(
                                            email = if (available) {
                                                null
                                            } else {
                                                R.string.feature_welcome_email_address_is_not_available
                                            },
                                        ),
                                    )
                                }
                            }
                            // A failed lookup is only logged, so the email field keeps no error
                            // and the server check happens again on submit.
                            if (result.isFailure) {
                                log.logThrowable(Logger.Level.ERROR, TAG, result.exceptionOrNull()!!)
                            }
                        }
                    }

                    if (event.focus == null &&
                        oldFocus == SignUpUiState.Focus.USERNAME &&
                        uiState.value.validationErrors.username == null
                    ) {
                        // Same flow as the email check, for the username.
                        viewModelScope.launch {
                            val result = repository.isAvailable(
                                LoginRepository.Availability.Username(
                                    uiState.value.newAthlete.username,
                                ),
                            )
                            if (result.isSuccess) {
                                val available = result.getOrThrow()
                                _uiState.update {
                                    it.copy(
                                        focus = null,
                                        validationErrors = it.validationErrors.copy(
                                            username = if (available) {
                                                null
                                            } else {
                                                R.string.feature_welcome_username_is_already_taken
                                            },
                                        ),
                                    )
                                }
                            }
                            // Username lookup failures go to both the app logger and the New Relic
                            // log, and the state is left unchanged.
                            if (result.isFailure) {
                                val error = result.exceptionOrNull()!!
                                log.logThrowable(Logger.Level.ERROR, TAG, error)
                                LogInstrumentation.e(TAG, "Error validating user", error)
                            }
                        }
                    }
                }

                is SignUpUiEvent.PasswordChanged -> {
                    // Only stores the password. Neither `validate` nor the error map is touched,
                    // so password errors change only through `validateAll` on submit.
                    _uiState.update {
                        it.copy(newAthlete = it.newAthlete.copy(password = event.value))
                    }
                }

                is SignUpUiEvent.UsernameChanged -> {
                    // Same as email: the new username is stored, then the state is revalidated
                    // with the username field marked as focused.
                    _uiState.update {
                        it.copy(newAthlete = it.newAthlete.copy(username = event.value)).validate(
                            updatedFocus = SignUpUiState.Focus.USERNAME,
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Tag passed to both loggers for every error this class reports.
         */
        private const val TAG = "SignUpViewModel"
    }
}

/*
 * Checks the sign-up form held in SignUpUiState and records each failure as a string resource id
 * in its ValidationErrors. As focus moves between field groups, validate(updatedFocus) checks the
 * group just left and clears stale errors on the group being entered. validateAll checks every
 * field at once before submission. The rest of the file enables the create-account button, maps
 * server error text to localized strings, splits a full name, and bounds the birthdate picker.
 */
/**
 * Runs the five text checks together and then sets the three picker errors outright. A chosen
 * birthdate, athlete type or gender therefore clears its error, and a missing one sets it,
 * whatever was stored before.
 */
fun SignUpUiState.validateAll(): SignUpUiState.ValidationErrors =
    validationErrors.validate(
        newAthlete.firstName,
        newAthlete.lastName,
        newAthlete.email,
        newAthlete.username,
        newAthlete.password
    ).copy(
        birthDate = if (newAthlete.birthdate == null) R.string.feature_welcome_birth_date_is_required else null,
        athleteType = if (newAthlete.athleteType == null) R.string.feature_welcome_athlete_type_is_required else null,
        gender = if (newAthlete.gender == null) R.string.feature_welcome_gender_is_required else null
    )

fun String.isValidEmail(): Boolean {
    val emailRegex = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$"

    return Regex(emailRegex).matches(this)
}

/**
 * The group to check is the one that held focus before this change. If focus stays the same, the
 * local focus becomes null, so nothing is checked and only that group's errors are cleared. For
 * example, moving from EMAIL to PASSWORD checks the email and leaves password errors as they are.
 * Moving from null to EMAIL clears email errors.
 */
fun SignUpUiState.validate(updatedFocus: SignUpUiState.Focus?): SignUpUiState {
    var focus = focus
    if (focus == updatedFocus) {
        focus = null
    }

    val validationErrors = when (focus) {
        SignUpUiState.Focus.FULL_NAME -> validationErrors.validate(
            firstName = newAthlete.firstName,
            lastName = newAthlete.lastName
        )

        SignUpUiState.Focus.EMAIL -> validationErrors.validate(
            email = newAthlete.email
        )

        SignUpUiState.Focus.USERNAME -> validationErrors.validate(
            username = newAthlete.username
        )

        SignUpUiState.Focus.PASSWORD -> validationErrors.validate(
            password = newAthlete.password
        )

        null -> if (updatedFocus != null) validationErrors.clear(updatedFocus) else validationErrors
    }

    return copy(focus = updatedFocus, validationErrors = validationErrors)
}

/**
 * FULL_NAME covers two fields, so both the first-name and last-name errors are reset together.
 */
private fun SignUpUiState.ValidationErrors.clear(focus: SignUpUiState.Focus): SignUpUiState.ValidationErrors {
    return when (focus) {
        SignUpUiState.Focus.FULL_NAME -> copy(
            firstName = null,
            lastName = null
        )

        SignUpUiState.Focus.EMAIL -> copy(
            email = null
        )

        SignUpUiState.Focus.USERNAME -> copy(
            username = null
        )

        SignUpUiState.Focus.PASSWORD -> copy(
            password = null
        )
    }
}

/**
 * Only non-null arguments are checked, which lets callers check one group while keeping the other
 * stored errors. Only lower length bounds are tested. A value that passes keeps whatever error was
 * already stored, so an error goes away only through clear or a later overwrite.
 */
private fun SignUpUiState.ValidationErrors.validate(
    firstName: String? = null,
    lastName: String? = null,
    email: String? = null,
    username: String? = null,
    password: String? = null
): SignUpUiState.ValidationErrors {
    return copy(
        firstName = if (firstName != null) {
            if (firstName.length < 2) {
                R.string.feature_welcome_first_name_must_be_between_2_and_50_characters
            } else {
                this.firstName
            }
        } else {
            this.firstName
        },
        lastName = if (lastName != null) {
            if (lastName.length < 2) {
                R.string.feature_welcome_last_name_must_be_between_2_and_50_characters
            } else {
                this.lastName
            }
        } else {
            this.lastName
        },
        email = if (email != null) {
            if (!email.isValidEmail()) {
                R.string.feature_welcome_email_address_is_not_valid
            } else {
                this.email
            }
        } else {
            this.email
        },
        username = if (username != null) {
            if (username.length < 2) {
                R.string.feature_welcome_username_must_be_between_2_and_50_characters
            } else {
                this.username
            }
        } else {
            this.username
        },
        password = if (password != null) {
            if (password.length < 6) {
                R.string.feature_welcome_password_must_be_between_6_and_100_characters
            } else {
                this.password
            }
        } else {
            this.password
        }
    )
}

/**
 * The terms checkbox gates the button only when the terms are shown. In both cases the button
 * stays disabled while a submit is in flight and after it has succeeded.
 */
internal val SignUpUiState.isCreateAccountButtonEnabled: Boolean
    get() = if (showsTermsOfUse) {
        hasAcceptedTermsAndConditions && status != SignUpUiState.Status.Submitting && status != SignUpUiState.Status.Success
    } else {
        status != SignUpUiState.Status.Submitting && status != SignUpUiState.Status.Success
    }

private val validationErrorMap: Map<String, String>
    @Composable get() = mapOf(
        "FirstName is required" to stringResource(R.string.feature_welcome_first_name_is_required),
        "FirstName must be between 2 and 50 characters" to stringResource(R.string.feature_welcome_first_name_must_be_between_2_and_50_characters),
        "FirstName may only contain letters, spaces, comma, period, apostrophe, or hyphen" to stringResource(
            R.string.feature_welcome_first_name_may_only_contain_letters_spaces_comma_period_apostrophe_or_hyphen
        ),
        "LastName is required" to stringResource(R.string.feature_welcome_last_name_is_required),
        "LastName must be between 2 and 50 characters" to stringResource(R.string.feature_welcome_last_name_must_be_between_2_and_50_characters),
        "LastName may only contain letters, spaces, comma, period, apostrophe, or hyphen" to stringResource(
            R.string.feature_welcome_last_name_may_only_contain_letters_spaces_comma_period_apostrophe_or_hyphen
        ),
        "UserName is required" to stringResource(R.string.feature_welcome_username_is_required),
        "UserName must be between 2 and 50 characters" to stringResource(R.string.feature_welcome_username_must_be_between_2_and_50_characters),
        "UserName may only contain letters, numbers, or hyphen" to stringResource(
            R.string.feature_welcome_username_may_only_contain_letters_numbers_or_hyphen
        ),
        "Password is required" to stringResource(R.string.feature_welcome_password_is_required),
        "Password must be between 6 and 100 characters" to stringResource(R.string.feature_welcome_password_must_be_between_6_and_100_characters),
        "Email is required" to stringResource(R.string.feature_welcome_email_is_required),
        "Email must be between 5 and 150 characters" to stringResource(R.string.feature_welcome_email_must_be_between_5_and_150_characters),
        "Email address is not valid" to stringResource(R.string.feature_welcome_email_address_is_not_valid),
        "AthleteType is required" to stringResource(R.string.feature_welcome_athlete_type_is_required),
        "Gender is required" to stringResource(R.string.feature_welcome_gender_is_required)
    )

/**
 * Text with no exact key match is returned unchanged, so unknown messages still display.
 */
@Composable
private fun String.localized(): String = validationErrorMap[this] ?: this

/**
 * The last space-separated word becomes the last name and everything before it the first name. For
 * example, " Mary Ann Smith " gives ("Mary Ann", "Smith"), and "Cher" gives ("Cher", "").
 */
fun String.parseName() = trim().split(" ").run {
    when (size) {
        0 -> "" to ""
        1 -> this[0].trim() to ""
        else -> subList(0, size - 1).joinToString(" ").trim() to last().trim()
    }
}

// Return a ClosedRange of selectable birth dates: between 100 and 16 years before this instant.
internal fun Instant.selectableBirthdates(timeZone: TimeZone): ClosedRange<LocalDate> {
    // The calendar date depends on the time zone, so one instant can produce ranges a day apart.
    // Both ends are inclusive and sit exactly 100 and 16 years before that date.
    val localDate = this.toLocalDateTime(timeZone).date
    return localDate.minus(100, DateTimeUnit.YEAR)..localDate.minus(16, DateTimeUnit.YEAR)
}
