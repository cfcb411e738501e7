/*
 * Drives the app end to end under Robolectric through AppStart's static helpers. Each test
 * launches real activities, follows the screens they start, and acts on them by their shown text
 * or through a screen's view models, while one stub server per class answers the network calls.
 * Before each test the local server is chosen before the Application is created and any stored
 * login is cleared. Exceptions that reach the default uncaught handler are collected so that a
 * test can assert there were none. The tests cover launch routing, login success and failure,
 * per-user REST access, sign-up, password reset and logout.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.login.NewAthlete
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.feature.app.AppActivity
import com.valrevio.trainingpeaks.feature.welcome.LoginUiState
import com.valrevio.trainingpeaks.feature.welcome.LoginViewModel
import com.valrevio.trainingpeaks.feature.welcome.ResetPasswordUiEvent
import com.valrevio.trainingpeaks.feature.welcome.ResetPasswordUiState
import com.valrevio.trainingpeaks.feature.welcome.ResetPasswordViewModel
import com.valrevio.trainingpeaks.feature.welcome.SignUpUiEvent
import com.valrevio.trainingpeaks.feature.welcome.SignUpViewModel
import com.valrevio.trainingpeaks.launch.LaunchActivity
import com.valrevio.trainingpeaks.main.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import retrofit2.HttpException
import stubserver.StubServer
import java.nio.file.Path

/** The app as a user starts it (manifest, Hilt component, launcher), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's own TLS, which the server stand-in speaks
@LazyApplication(LazyApplication.LazyLoad.ON) // the server is chosen before the app is created
class AppFlowTest {
    /**
     * Read on each use, because the Application is created lazily, only after the server choice
     * has been stored.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp
    /**
     * Filled by the handler that useLocalServerLoggedOut installs, and checked by
     * loggedOutStartLeavesNoUncaughtException.
     */
    private val uncaught = mutableListOf<Throwable>()
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    /** Local server, chosen before the app starts; no stored login (the credentials' DataStore outlives one test's app). */
    @Before
    fun useLocalServerLoggedOut() {
        // Installed before the app starts, so that errors thrown during launch are recorded here
        // and do not reach the previous handler.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> uncaught += error }
        // Must come before the first use of app, because that getter would create the Application
        // with whatever server was stored before.
        AppStart.selectServerBeforeStart(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
    }

    @After
    fun restoreUncaughtExceptionHandler() = Thread.setDefaultUncaughtExceptionHandler(defaultHandler)

    /**
     * Each launch goes through AppStart.launch, which sets the activity up fully before returning
     * it.
     */
    private fun start(type: Class<out Activity>) = AppStart.launch(Intent(app, type))

    /**
     * The first tap must bring up the Username and Password fields, because perform throws when it
     * finds nothing to type into. The second tap submits the form, and follow returns the screen
     * that the login starts.
     */
    private fun logIn(user: String, password: String): Activity {
        val welcome = AppStart.follow(start(LaunchActivity::class.java))
        AppStart.perform(welcome, "tap:Log In")
        AppStart.perform(welcome, "type:Username=$user")
        AppStart.perform(welcome, "type:Password=$password")
        AppStart.perform(welcome, "tap:Log In")
        return AppStart.follow(welcome)
    }

    /**
     * Returns the instance already stored for that class if the screen created one, so events sent
     * to it act on the live screen. The activity must be an AppActivity.
     */
    private fun <T : androidx.lifecycle.ViewModel> viewModel(activity: Activity, type: Class<T>) =
        ViewModelProvider(activity as AppActivity)[type]


    @Test
    fun startRoutesByLoginState() {
        // Logged out, the launcher ends on AppActivity. After a login, a fresh launch ends on
        // MainActivity, so the login is kept between launches.
        assertEquals(AppActivity::class.java, AppStart.follow(start(LaunchActivity::class.java)).javaClass)
        logIn("alex.runner", "alex-pass-1")
        assertEquals(MainActivity::class.java, AppStart.follow(start(LaunchActivity::class.java)).javaClass)
    }

    @Test
    fun loggedOutStartLeavesNoUncaughtException() {
        assertEquals(AppActivity::class.java, AppStart.follow(start(LaunchActivity::class.java)).javaClass)
        // Only exceptions that reach the default handler during launch and follow are caught here.
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun logInReachesTheMainScreenWithOneStoredLogin() {
        assertEquals(MainActivity::class.java, logIn("alex.runner", "alex-pass-1").javaClass)
        // A token in the settings shows that the login was stored.
        assertNotNull(app.appSettings.oAuthToken)
    }

    @Test
    fun classicRestServiceAnswersForTheLoggedInUserOnly() {
        logIn("alex.runner", "alex-pass-1")
        val user = app.tpApiService.getUser().blockingGet()
        assertEquals("alex.runner", user.userName)
        // The user sees only their own athlete id. Reading another athlete's settings must fail
        // with HTTP 403, which blockingGet raises as an HttpException; any other failure breaks
        // the cast.
        assertEquals(listOf(1001), user.athletes.map { it.athleteId })
        val otherAthlete = runCatching { app.tpApiService.getAthleteSettings(1002).blockingGet() }
        assertEquals(403, (otherAthlete.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun wrongPasswordStaysOnTheWelcomeFlow() {
        val shown = logIn("alex.runner", "not-the-password")
        assertEquals(AppActivity::class.java, shown.javaClass)
        // The welcome flow's error text must appear in the dumped view tree, and no token may be
        // stored.
        assertTrue(AppStart.describe(shown).contains(shown.getString(R.string.feature_welcome_error_message)))
        assertNull(app.appSettings.oAuthToken)
    }

    @Test
    fun signUpLogsTheNewAthleteIn() {
        val welcome = AppStart.follow(start(AppActivity::class.java))
        // Sign-up is driven through the view model's events rather than the screen's fields;
        // handleEvent takes the whole sequence in one call.
        viewModel(welcome, SignUpViewModel::class.java).handleEvent(
            SignUpUiEvent.FullNameChanged("Robin Park"),
            SignUpUiEvent.EmailChanged("robin@example.com"),
            SignUpUiEvent.UsernameChanged("robin.park"),
            SignUpUiEvent.PasswordChanged("robin-pass-1"),
            SignUpUiEvent.SportsTypeChanged(NewAthlete.AthleteType.RUNNER),
            SignUpUiEvent.GenderChanged(NewAthlete.Gender.FEMALE),
            SignUpUiEvent.BirthdateChanged(Instant.parse("1990-05-10T00:00:00Z")),
            SignUpUiEvent.HasAcceptedTermsAndConditionsTapped,
            SignUpUiEvent.CreateAccountClicked,
        )
        // Account creation must start MainActivity, which follow launches.
        assertEquals(MainActivity::class.java, AppStart.follow(welcome).javaClass)
    }

    @Test
    fun resetPasswordTellsTheLoginScreenOrFails() {
        val welcome = AppStart.follow(start(AppActivity::class.java))
        val reset = viewModel(welcome, ResetPasswordViewModel::class.java)
        reset.handleEvent(ResetPasswordUiEvent.UsernameChanged("nobody.here"), ResetPasswordUiEvent.ResetPasswordButtonClicked)
        // An unknown username must move the reset state to Error. The result of waitUntil is
        // ignored, so the assert below is what catches a timeout.
        AppStart.waitUntil { reset.uiState.value.status == ResetPasswordUiState.Status.Error }
        assertEquals(ResetPasswordUiState.Status.Error, reset.uiState.value.status)

        // Both view models come from the same activity, so the reset's success can show up as an
        // alert in the login view model.
        val login = viewModel(welcome, LoginViewModel::class.java)
        reset.handleEvent(ResetPasswordUiEvent.UsernameChanged("alex.runner"), ResetPasswordUiEvent.ResetPasswordButtonClicked)
        AppStart.waitUntil { login.uiState.value.alert != null }
        // After a successful reset, the form goes back to Editing and the login state holds the
        // password-was-reset alert.
        assertEquals(ResetPasswordUiState.Status.Editing, reset.uiState.value.status)
        assertEquals(LoginUiState.Alert.PASSWORD_WAS_RESET_ALERT, login.uiState.value.alert)
    }

    @Test
    fun logOutReturnsToTheWelcomeFlow() {
        val main = logIn("sam.tri", "sam-pass-1")
        // The item's title comes from resources; perform looks for it among the views, then the
        // drawer menu, then the options menu.
        AppStart.perform(main, "tap:" + main.getString(R.string.drawer_log_out))
        assertEquals(AppActivity::class.java, AppStart.follow(main).javaClass)
        assertNull(app.appSettings.oAuthToken)
        // A fresh launch after logout also lands on the welcome flow, which shows the stored login
        // was cleared.
        assertEquals(AppActivity::class.java, AppStart.follow(start(LaunchActivity::class.java)).javaClass)
    }

    companion object {
        /**
         * One stub server serves all the tests of the class: it starts before the first test and
         * stops after the last.
         */
        private lateinit var server: StubServer.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
