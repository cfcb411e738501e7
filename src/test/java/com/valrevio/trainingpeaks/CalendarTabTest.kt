/*
 * Drives the classic calendar tab under Robolectric against the local server, which the companion
 * object starts once for the class and stops after it. Before each test, the app is pointed at the
 * local environment before the application exists, and stored credentials are cleared, so every
 * test logs in afresh through AppStart. Each test then moves the feed to the data file's week and
 * waits until the screen description holds the expected tile texts. After that it taps or
 * long-presses a tile and checks the started intent, the feed's date or the server's data.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.valrevio.trainingpeaks.activityfeed.view.ActivityFeedFragment
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.strength.view.activity.ReactStrengthWorkoutActivity
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubserver.StubServer
import java.nio.file.Path

/** The calendar tab of the main screen, against the server stand-in's week of items for alex.runner. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "h4000dp") // tall enough for the feed to lay out the whole week
@LazyApplication(LazyApplication.LazyLoad.ON) // the server is chosen before the app is created
class CalendarTabTest {
    /**
     * This is a getter, so the application is fetched only when a test touches it; a stored
     * property would fetch it when the test instance is built, before the server is chosen.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    @Before
    fun useLocalServerLoggedOut() {
        // Sends Robolectric's captured log output to standard output, so app logs show up in the
        // test run.
        ShadowLog.stream = System.out
        // This must come before the first access to app below, because with lazy application
        // loading that access creates the application.
        AppStart.selectServerBeforeStart(ServerEnvironment.LOCAL)
        // Clearing stored credentials means no session carries over from an earlier test.
        runBlocking { app.credentialsRepository.updateCredentials(null) }
    }

    /**
     * Delegates to AppStart; the tests treat the returned activity as the main screen.
     */
    private fun logIn(user: String, password: String): Activity = AppStart.logIn(user, password)


    /** Opens the calendar tab and moves it to the week the data file fills (the week of 2026-12-17). */
    private fun calendarWeek(main: Activity): ActivityFeedFragment {
        val feed = AppStart.classicCalendarTab(main)
        // Setting the date on the view model moves the feed directly, without the mini calendar,
        // which the first test later drives the other way.
        feed.viewModel.visibleDate.set(LocalDate(2026, 12, 17))
        return feed
    }

    private fun assertShows(main: Activity, vararg texts: String) {
        // AppStart.waitUntil polls until every text is in the description. On timeout, the failure
        // message is the whole description, so a missing tile can be read from the report.
        if (!AppStart.waitUntil { AppStart.describe(main).let { shown -> texts.all { it in shown } } }) fail(AppStart.describe(main))
    }

    @Test
    fun feedShowsTheAthletesWeek() {
        val main = logIn("alex.runner", "alex-pass-1")
        val feed = calendarWeek(main)
        // These texts cover workouts, a note, metrics with their units and other day items, so all
        // of them must have loaded before any tap.
        assertShows(main, "Pool intervals", "Hill repeats", "Rest day", "Weight: 61.5 kg", "Calories: 2350 kcal", "Rest week", "December goals")
        // A tap on a tile opens the workout's screen through the workout navigator.
        AppStart.perform(main, "tap:Hill repeats")
        // nextStartedActivity takes the started intent from Robolectric's queue without launching
        // it, so the test stays on the main screen.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(WorkoutItemActivity::class.java.name, opened.component!!.className)
        // The workout id travels inside WorkoutItemArguments; 5102 has to match the tapped
        // workout's id in the data file.
        assertEquals(5102, (opened.getSerializableExtra("workoutItemArguments") as WorkoutItemArguments).workoutId())
        // A day tapped in the mini calendar becomes the feed's date.
        main.findViewById<ViewGroup>(R.id.mini_calendar)!!.touchables.first { (it as TextView).text.contains("\n16\n") }.performClick()
        // The same view model must now report the day whose label matched "\n16\n" above. Framing
        // the number with newlines keeps the match off labels that merely contain 16.
        assertEquals(LocalDate(2026, 12, 16), feed.viewModel.visibleDate.get())
    }

    @Test
    fun aStrengthWorkoutsTileOpensItsScreen() {
        val main = logIn("alex.runner", "alex-pass-1")
        calendarWeek(main)
        assertShows(main, "Squats and core")
        AppStart.perform(main, "tap:Squats and core")
        // Unlike the first test, this one builds the started activity with AppStart.launch, so its
        // rendered text can be checked.
        val screen = AppStart.launch(AppStart.waitForNextActivity(main))
        assertEquals(ReactStrengthWorkoutActivity::class.java, screen.javaClass)
        // The rendered text must name the strength component with openWithFeedback false and
        // workoutId 7001.
        assertShows(screen, "\"StrengthWorkout\nopenWithFeedback: false\nworkoutId: 7001\"")
    }

    @Test
    fun deleteFromTheActionSheetRemovesTheWorkout() {
        val main = logIn("alex.runner", "alex-pass-1")
        calendarWeek(main)
        assertShows(main, "Easy run")
        AppStart.perform(main, "longpress:Easy run")
        val sheet = ShadowDialog.getLatestDialog() as AlertDialog
        // Every label is read from the sheet's list adapter, so the whole set of actions and their
        // order are compared at once.
        val actions = (0 until sheet.listView.adapter.count).map { sheet.listView.adapter.getItem(it).toString() }
        assertEquals(listOf("Open", "Copy to…", "Move to…", "Delete"), actions)
        // The click goes by the label's index, so any reordering is caught by the equality above
        // before anything is deleted.
        sheet.listView.performItemClick(null, actions.indexOf("Delete"), 0)
        if (!AppStart.waitUntil { "\"Easy run\"" !in AppStart.describe(main) }) fail(AppStart.describe(main)) // the note "Easy runs only" stays
        val week = LocalDateInterval(LocalDate(2026, 12, 14), LocalDate(2026, 12, 20))
        // Asking the server through tpApiService with blockingGet confirms that the delete reached
        // the server and not only the feed; the interval is the Monday to Sunday of the shown
        // week.
        assertFalse(app.tpApiService.getWorkoutsInDateRange(1001, week).blockingGet().any { it.title == "Easy run" })
    }

    companion object {
        /**
         * Shared by all tests of the class; it is lateinit because only startServer sets it.
         */
        private lateinit var server: StubServer.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            // Started once per class from the data file under stubs/server; every login and
            // expected text in these tests comes from it.
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
