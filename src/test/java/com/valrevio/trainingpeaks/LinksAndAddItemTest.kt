/*
 * Robolectric tests that start the app against a local StubServer, sign a user in through
 * AppStart, drive screens with text steps and check which activity opens and what it shows. Each
 * test begins in useLocalServerLoggedOut, which selects the LOCAL server and then clears the
 * stored credentials, so every test signs in or stays signed out by itself. A tapped link is an
 * ACTION_VIEW intent aimed at IntentLaunchActivity. The add item tests reach that screen from the
 * classic calendar tab, but only after its feed's view model has a user.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.valrevio.trainingpeaks.activityfeed.view.ActivityFeedFragment
import com.valrevio.trainingpeaks.additem.AddItemActivity
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments
import com.valrevio.common.ui.components.dialogs.PremiumFeatureDialogFragment
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.core.state.Mode
import com.valrevio.trainingpeaks.launch.IntentLaunchActivity
import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer
import java.nio.file.Path

/** Links into the app, tapped as a user taps them, and the add item screen, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON) // the server is chosen before the app is created
class LinksAndAddItemTest {
    /**
     * A getter rather than a stored value, so building the test class never touches the
     * application; under lazy loading the first read creates it.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    @Before
    fun useLocalServerLoggedOut() {
        // Sends android.util.Log output to standard output, so the app's logs appear beside a
        // failing test's output.
        ShadowLog.stream = System.out
        AppStart.selectServerBeforeStart(ServerEnvironment.LOCAL)
        // Clearing the credentials leaves the app signed out; runBlocking holds the test until the
        // update has finished.
        runBlocking { app.credentialsRepository.updateCredentials(null) }
    }

    /**
     * Returns the activity reached after sign-in, which the tests use as the main screen.
     */
    private fun logIn(user: String, password: String): Activity = AppStart.logIn(user, password)


    /** The calendar tab with the classic feed (the React feed's tab bears the same name), once it has the user. */
    private fun calendarTab(main: Activity): ActivityFeedFragment {
        val feed = AppStart.classicCalendarTab(main)
        // Tapping Add item or setting the visible date is only meaningful once the feed knows the
        // user, so the test fails here rather than later with a less clear error.
        if (!AppStart.waitUntil { feed.viewModel.user.get() != null }) fail("the feed has no user")
        return feed
    }

    /** What the launch code is given when a user taps a link to the app. */
    private fun tapLink(link: String): Activity =
        AppStart.follow(AppStart.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, IntentLaunchActivity::class.java)))

    /**
     * Polls the screen's description for the text; on timeout, the whole description becomes the
     * failure message, showing what the screen held instead.
     */
    private fun assertShows(screen: Activity, text: String) {
        if (!AppStart.waitUntil { text in AppStart.describe(screen) }) fail(AppStart.describe(screen))
    }

    /**
     * Signed in already, the link goes straight to the workout screen, and the workout's title
     * from the data file must appear.
     */
    @Test
    fun aLinkOpensItsScreen() {
        logIn("alex.runner", "alex-pass-1")
        val screen = tapLink("https://localhost/workout-5102-view")
        assertEquals(WorkoutItemActivity::class.java, screen.javaClass)
        assertShows(screen, "Hill repeats")
    }

    /**
     * Signed out, the same link first yields the login screen; once credentials are typed and Log
     * In is tapped, the next screen must be the linked workout rather than the main screen.
     */
    @Test
    fun aLinkTappedSignedOutOpensAfterSignIn() {
        // Each screen started must be declared in the manifest, as a device requires.
        shadowOf(app).checkActivities(true)
        val login = tapLink("https://localhost/workout-5102-view")
        // Each step is a "type:Field=value" or "tap:Label" string, and AppStart.perform applies it
        // to the given screen.
        for (step in listOf("type:Username=alex.runner", "type:Password=alex-pass-1", "tap:Log In")) AppStart.perform(login, step)
        val screen = AppStart.follow(login)
        assertEquals(WorkoutItemActivity::class.java, screen.javaClass)
        assertShows(screen, "Hill repeats")
    }

    @Test
    fun addItemOpensTheChosenScreen() {
        val main = logIn("alex.runner", "alex-pass-1")
        // The return value is unused; the call matters only for its wait until the feed has a
        // user.
        calendarTab(main)
        AppStart.perform(main, "tap:Add item")
        val addItem = AppStart.follow(main)
        assertEquals(AddItemActivity::class.java, addItem.javaClass)
        AppStart.perform(addItem, "tap:Run")
        val workout = AppStart.follow(addItem)
        assertEquals(WorkoutItemActivity::class.java, workout.javaClass)
        // The workout screen's arguments travel as a Serializable extra under this key; the cast
        // throws if another type is stored there.
        val arguments = workout.intent.getSerializableExtra("workoutItemArguments") as WorkoutItemArguments
        // Mode.Add and SportType.Run show that the tapped "Run" choice became a new run workout,
        // not an opened existing one.
        assertEquals(Mode.Add, arguments.mode())
        assertEquals(SportType.Run, arguments.sportType())
    }

    /**
     * For this athlete, adding an item on a day after today is refused with the premium dialog.
     */
    @Test
    fun planningAFutureDayIsPremium() {
        val main = logIn("sam.tri", "sam-pass-1")
        // Moves the calendar to tomorrow, so Add item targets a future day.
        calendarTab(main).viewModel.visibleDate.set(LocalDate.now().plusDays(1))
        AppStart.perform(main, "tap:Add item")
        // A null result means no further activity started after the tap.
        assertNull(AppStart.waitForNextActivity(main))
        // The refusal shows up as a PremiumFeatureDialogFragment among the main activity's support
        // fragments.
        assertTrue((main as FragmentActivity).supportFragmentManager.fragments.any { it is PremiumFeatureDialogFragment })
    }

    /**
     * One server per test class, shared by all its tests, so data the tests change on it carries
     * over from one test to the next.
     */
    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            // Starts the stub server on three ports, serving the data file's users, workouts and
            // other records.
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
