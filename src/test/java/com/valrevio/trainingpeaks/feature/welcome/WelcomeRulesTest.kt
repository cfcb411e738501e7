/*
 * Robolectric tests of the welcome view models (sign-up, login, reset password) and of the SignUp
 * composable's rendering. FakeLoginRepository lets each test choose username and email
 * availability and complete each pending network call by sending a Result through a channel. The
 * tests treat a successful trySend as proof that a call is waiting, and a failed one as proof that
 * none is. idle() drains the paused main looper so work the view models post there actually runs.
 * A fixed clock and the UTC zone make the age check independent of the real date.
 */
package com.valrevio.trainingpeaks.feature.welcome

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valrevio.trainingpeaks.core.logging.Logger
import com.valrevio.trainingpeaks.core.login.NewAthlete
import com.valrevio.trainingpeaks.core.login.fakes.FakeLoginRepository
import com.valrevio.trainingpeaks.core.login.network.SignUpValidationError
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.BirthdateChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.CreateAccountClicked
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.EmailChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.FocusChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.FullNameChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.GenderChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.PasswordChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.SportsTypeChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent.UsernameChanged
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiState.Focus
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiState.Status
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules the welcome screens add on top of the network flow (SignInFlowTest): sign-up checks, reset state, form rendering. */
@RunWith(RobolectricTestRunner::class)
class WelcomeRulesTest {
    private val repository = FakeLoginRepository()
    /**
     * Collects every throwable passed to logThrowable. JUnit makes a new test instance per method,
     * so each test starts with an empty list.
     */
    private val errors = mutableListOf<Throwable>()
    private val logger = object : Logger {
        override fun start() = Unit
        override fun log(level: Logger.Level, tag: String, message: String) = Unit
        override fun logThrowable(level: Logger.Level, tag: String, throwable: Throwable) { errors += throwable }
        override fun setUserId(userId: String) = Unit
    }
    /**
     * Fixed at 2024-06-01 12:00 UTC. Against this date, a 2015 birthdate is about 9 years back and
     * a 1990 one about 34, on either side of the 16-year limit.
     */
    private val clock = object : Clock {
        override fun now() = Instant.parse("2024-06-01T12:00:00Z")
    }
    private val signUp = SignUpViewModel(repository, clock, TimeZone.UTC, logger)

    /**
     * Runs everything queued on Robolectric's main looper, which does not advance by itself.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The username is marked available before it is typed, so its check passes. The closing
     * FocusChanged(null) blurs the last field so that blur-time checks run too.
     */
    private fun fillValidForm() = repository.givenUsernameAvailable(true, "annlee").also { signUp.handleEvent(
        FullNameChanged("Ann Lee"),
        EmailChanged("ann@example.com"),
        UsernameChanged("annlee"),
        PasswordChanged("secret1"),
        SportsTypeChanged(NewAthlete.AthleteType.RUNNER),
        GenderChanged(NewAthlete.Gender.FEMALE),
        BirthdateChanged(Instant.parse("1990-05-10T00:00:00Z")),
        FocusChanged(null),
    ) }

    @Test
    fun signUpFieldChecks() {
        // An invalid address is flagged when the field loses focus; typing clears the error again.
        signUp.handleEvent(FocusChanged(Focus.EMAIL), EmailChanged("ann@"), FocusChanged(null))
        // "ann@" has no domain, so the format check fails as soon as focus leaves the field.
        assertEquals(R.string.feature_welcome_email_address_is_not_valid, signUp.uiState.value.validationErrors.email)
        signUp.handleEvent(FocusChanged(Focus.EMAIL), EmailChanged("ann@example.com"))
        assertNull(signUp.uiState.value.validationErrors.email)

        // A valid address the server reports as taken gets the "not available" error after blur.
        repository.givenEmailAvailable(false, "ann@example.com")
        // The availability answer from the repository is applied only after idle(). Before that,
        // the email field still shows no error.
        signUp.handleEvent(FocusChanged(null))
        idle()
        assertEquals(R.string.feature_welcome_email_address_is_not_available, signUp.uiState.value.validationErrors.email)

        // The full name splits into first and last name, and a one-letter last name is too short.
        signUp.handleEvent(FocusChanged(Focus.FULL_NAME), FullNameChanged(" Mary Ann S "), FocusChanged(null))
        // " Mary Ann S " is trimmed and split at its last space. The final word "S" becomes the
        // last name, and its single letter is under the 2-character minimum.
        assertEquals("Mary Ann", signUp.uiState.value.newAthlete.firstName)
        assertEquals("S", signUp.uiState.value.newAthlete.lastName)
        assertEquals(R.string.feature_welcome_last_name_must_be_between_2_and_50_characters, signUp.uiState.value.validationErrors.lastName)

        // A birthdate less than 16 years back is stored but marked invalid; 1990 is valid.
        signUp.handleEvent(BirthdateChanged(Instant.parse("2015-01-01T00:00:00Z")))
        assertEquals(false, signUp.uiState.value.isBirthdateValid)
        signUp.handleEvent(BirthdateChanged(Instant.parse("1990-05-10T00:00:00Z")))
        assertEquals(true, signUp.uiState.value.isBirthdateValid)
    }

    @Test
    fun createAccountWithEmptyFormShowsEveryRequiredErrorAndSubmitsNothing() {
        // The form is untouched, so every required check fails at once. The status stays Edit and
        // no sign-up call reaches the repository.
        signUp.handleEvent(CreateAccountClicked)
        idle()
        val found = signUp.uiState.value.validationErrors
        assertEquals(R.string.feature_welcome_first_name_must_be_between_2_and_50_characters, found.firstName)
        assertEquals(R.string.feature_welcome_email_address_is_not_valid, found.email)
        assertEquals(R.string.feature_welcome_username_must_be_between_2_and_50_characters, found.username)
        assertEquals(R.string.feature_welcome_password_must_be_between_6_and_100_characters, found.password)
        assertEquals(R.string.feature_welcome_birth_date_is_required, found.birthDate)
        assertEquals(R.string.feature_welcome_athlete_type_is_required, found.athleteType)
        assertEquals(R.string.feature_welcome_gender_is_required, found.gender)
        assertEquals(Status.Edit, signUp.uiState.value.status)
        assertNull(repository.signedUpAthlete)
    }

    @Test
    fun createAccountSubmitsAndMapsServerAnswers() {
        fillValidForm()
        signUp.handleEvent(CreateAccountClicked)
        idle()
        // The status stays Submitting until the test sends a result through signUpResult.
        assertEquals(Status.Submitting, signUp.uiState.value.status)
        // "Ann" is the first word of the full name "Ann Lee" entered in fillValidForm.
        assertEquals("Ann", repository.signedUpAthlete?.firstName)
        assertEquals(NewAthlete.AthleteType.RUNNER, repository.signedUpAthlete?.athleteType)

        // A taken username comes back inline on its field, with no alert.
        assertTrue(repository.signUpResult.trySend(Result.failure(SignUpValidationError(SignUpValidationError.Code.USERNAME_IN_USE))).isSuccess)
        idle()
        assertEquals(Status.Edit, signUp.uiState.value.status)
        assertEquals(R.string.feature_welcome_username_is_already_taken, signUp.uiState.value.validationErrors.username)
        assertNull(signUp.uiState.value.alert)

        // Any other failure raises the sign-up alert; dismissing clears it.
        signUp.handleEvent(UsernameChanged("annlee2"), CreateAccountClicked)
        idle()
        assertTrue(repository.signUpResult.trySend(Result.failure(IllegalStateException("down"))).isSuccess)
        idle()
        assertEquals(SignUpUiState.Alert.SIGNUP_FAILURE_ALERT, signUp.uiState.value.alert)
        // Two throwables were logged: the USERNAME_IN_USE error and the IllegalStateException.
        // Failures shown inline are therefore logged too.
        assertEquals(2, errors.size)
        signUp.handleEvent(SignUpUiEvent.DismissAlertClicked)
        assertNull(signUp.uiState.value.alert)

        signUp.handleEvent(CreateAccountClicked)
        idle()
        assertTrue(repository.signUpResult.trySend(Result.success(Unit)).isSuccess)
        idle()
        assertEquals(Status.Success, signUp.uiState.value.status)
        // Once the status is Success, the create-account button reports itself disabled.
        assertEquals(false, signUp.uiState.value.isCreateAccountButtonEnabled)
    }

    @Test
    fun signUpIsSentOnceWhenStateChangesWhileItRuns() {
        fillValidForm()
        signUp.handleEvent(CreateAccountClicked)
        idle()
        // The focus change updates the state while sign-up is still waiting. The final trySend
        // checks that this update did not start a second request.
        signUp.handleEvent(FocusChanged(Focus.EMAIL))
        assertTrue(repository.signUpResult.trySend(Result.success(Unit)).isSuccess)
        idle()
        assertEquals(Status.Success, signUp.uiState.value.status)
        assertFalse("a second sign-up request is waiting", repository.signUpResult.trySend(Result.success(Unit)).isSuccess)
    }

    @Test
    fun loginIsSentOnceWhenStateChangesWhileItRuns() {
        val login = LoginViewModel(repository, logger)
        login.handleEvent(LoginUiEvent.UsernameChanged("ann"), LoginUiEvent.PasswordChanged("secret1"), LoginUiEvent.LoginButtonClicked)
        idle()
        // Toggling password visibility changes the login state mid-request. The same
        // single-request check as for sign-up follows.
        login.handleEvent(LoginUiEvent.TogglePasswordVisibilityClicked)
        assertTrue(repository.loginResult.trySend(Result.success(Unit)).isSuccess)
        idle()
        assertEquals(LoginUiState.Status.SUCCESS, login.uiState.value.status)
        assertFalse("a second login request is waiting", repository.loginResult.trySend(Result.success(Unit)).isSuccess)
    }

    @Test
    fun resetPasswordGoesLoadingThenEditingOrError() {
        // A reset goes to Loading while the call waits. Success returns to Editing, not to a
        // separate done status; failure gives Error and logs one throwable.
        val reset = ResetPasswordViewModel(repository, logger)
        reset.handleEvent(ResetPasswordUiEvent.UsernameChanged("ann"), ResetPasswordUiEvent.ResetPasswordButtonClicked)
        idle()
        assertEquals(ResetPasswordUiState.Status.Loading, reset.uiState.value.status)
        assertEquals("ann", repository.resetUser)
        assertTrue(repository.resetResult.trySend(Result.success(Unit)).isSuccess)
        idle()
        assertEquals(ResetPasswordUiState.Status.Editing, reset.uiState.value.status)

        // The second click reuses the username "ann" still held in the state.
        reset.handleEvent(ResetPasswordUiEvent.ResetPasswordButtonClicked)
        idle()
        assertTrue(repository.resetResult.trySend(Result.failure(IllegalStateException("down"))).isSuccess)
        idle()
        assertEquals(ResetPasswordUiState.Status.Error, reset.uiState.value.status)
        assertEquals(1, errors.size)
    }

    @Test
    fun signUpFormShowsStateValuesAndErrors() {
        // Builds a real activity and composes SignUp with a fixed state. Since handleEvent ignores
        // every event, the form only renders.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                SignUp(
                    SignUpUiState(
                        newAthlete = NewAthlete(email = "ann@", athleteType = NewAthlete.AthleteType.CYCLIST),
                        validationErrors = SignUpUiState.ValidationErrors(email = R.string.feature_welcome_email_address_is_not_valid),
                    ),
                    handleEvent = {},
                )
            }
        }
        idle()
        val texts = mutableListOf<String>()
        // Walks the unmerged semantics tree depth-first, gathering plain Text entries and
        // EditableText. The email field's "ann@" shows up as editable text.
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
            node.children.forEach(::collect)
        }
        // The !! fails the test if the window holds no Compose root view.
        collect(findComposeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val string = { id: Int -> activity.getString(id) }
        // Passing the full list as the message shows every text found when an assertion fails.
        assertTrue(texts.toString(), "ann@" in texts)
        assertTrue(texts.toString(), string(R.string.feature_welcome_email_address_is_not_valid) in texts)
        assertTrue(texts.toString(), string(R.string.feature_welcome_sportstype_cyclist) in texts)
        assertTrue(texts.toString(), string(R.string.feature_welcome_create_account_button) in texts)
    }

    /**
     * Searches the view tree depth-first and returns the first view implementing ViewRootForTest,
     * or null when there is none.
     */
    private fun findComposeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findComposeRoot(view.getChildAt(it)) }
        else -> null
    }
}
