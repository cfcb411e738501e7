/*
 * Checks the feed's event, goal-list and availability tiles of one athlete. feed logs in through
 * the launch screens, opens the calendar tab and moves it to the data file's week. actionSheet
 * long-presses a tile and reads its dialog's labels. Each test deletes through that sheet and then
 * confirms the change twice: the tile leaves the screen, and a direct query shows the server no
 * longer has the item. Each test starts logged out against the local environment, and the server
 * runs once for the class.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tprepos.api.athleteavailability.GetAthleteAvailabilitiesForDateIntervalRequest
import com.valrevio.common.tprepos.api.athletegoals.GetAthleteGoalsForDateInterval
import com.valrevio.trainingpeaks.activityfeed.view.ActivityFeedFragment
import com.valrevio.trainingpeaks.athleteevent.view.ViewAthleteEventActivity
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.AthleteEventArguments
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.launch.LaunchActivity
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import stubserver.StubServer
import java.nio.file.Path

/** The feed's event, goal-list and availability tiles of alex.runner's week and their action sheets, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "h4000dp") // tall enough for the feed to lay out the whole week
@LazyApplication(LazyApplication.LazyLoad.ON) // the server is chosen before the app is created
class FeedEventsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp
    /**
     * The Monday-to-Sunday interval of the data file's week, used when querying the server after a
     * deletion.
     */
    private val week = LocalDateInterval(LocalDate(2026, 12, 14), LocalDate(2026, 12, 20))

    @Before
    fun useLocalServerLoggedOut() {
        // Chosen before the first access to app, because with lazy loading that access creates the
        // application.
        AppStart.selectServerBeforeStart(ServerEnvironment.LOCAL)
        // Each test begins without credentials and logs in anew through feed.
        runBlocking { app.credentialsRepository.updateCredentials(null) }
    }


    /** Logs alex.runner in, opens the classic calendar tab and waits for it to show [texts]. */
    private fun feed(vararg texts: String): Activity {
        val welcome = AppStart.follow(AppStart.launch(Intent(app, LaunchActivity::class.java)))
        listOf("tap:Log In", "type:Username=alex.runner", "type:Password=alex-pass-1", "tap:Log In").forEach { AppStart.perform(welcome, it) }
        // The cast is needed because showWeek finds the feed fragment through the support fragment
        // manager.
        val main = AppStart.follow(welcome) as FragmentActivity
        AppStart.classicCalendarTab(main)
        return main.also { showWeek(it, LocalDate(2026, 12, 17), *texts) } // the data file's week
    }

    private fun showWeek(main: Activity, date: LocalDate, vararg texts: String) {
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ActivityFeedFragment>().single().viewModel.visibleDate.set(date)
        // In the line above, single() fails if no feed fragment, or more than one, is attached.
        // The wait then needs every text and fails with the full description.
        if (!AppStart.waitUntil { AppStart.describe(main).let { shown -> texts.all { it in shown } } }) fail(AppStart.describe(main))
    }

    /** Long-presses the tile showing [text] and returns its action sheet's dialog and labels. */
    private fun actionSheet(main: Activity, text: String): Pair<AlertDialog, List<String>> {
        AppStart.perform(main, "longpress:$text")
        // The latest dialog is the sheet the long press just opened. Its labels are returned in
        // adapter order, so tests can compare the whole list and click by index.
        val sheet = ShadowDialog.getLatestDialog() as AlertDialog
        return sheet to (0 until sheet.listView.adapter.count).map { sheet.listView.adapter.getItem(it).toString() }
    }

    @Test
    fun eventTileOpensTheEventAndItsSheetDeletesIt() {
        val main = feed("Club 5K")
        // The tile's text is the event name and a second line joined by a newline, so the tap
        // names the whole tile.
        AppStart.perform(main, "tap:Club 5K\nParkland loop")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ViewAthleteEventActivity::class.java.name, opened.component!!.className)
        // The intent must carry event id 2 from the data file, not merely open the event screen.
        assertEquals(2, (opened.getSerializableExtra("athleteEventArguments") as AthleteEventArguments).athleteEventId)

        val (sheet, actions) = actionSheet(main, "Club 5K\nParkland loop")
        assertEquals(listOf("Open", "Delete"), actions)
        sheet.listView.performItemClick(null, actions.indexOf("Delete"), 0)
        // The server is polled until the event is gone, because the delete reaches it
        // asynchronously; only after that is the tile expected to disappear.
        assertTrue(AppStart.waitUntil { app.tpApiService.getAthleteEventsInDateRange(1001, week).blockingGet().none { it.name == "Club 5K" } })
        if (!AppStart.waitUntil { "Club 5K" !in AppStart.describe(main) }) fail(AppStart.describe(main))
    }

    @Test
    fun goalListAndAvailabilitySheetsDeleteThem() {
        val main = feed("December goals")
        val (goals, goalActions) = actionSheet(main, "December goals\nRun 200 km this month")
        assertEquals(listOf("Open", "Delete"), goalActions)
        goals.listView.performItemClick(null, goalActions.indexOf("Delete"), 0)
        // The feed has loaded its week again (without the list) before the test moves on to another week.
        if (!AppStart.waitUntil { AppStart.describe(main).let { "December goals" !in it && "Hill repeats" in it } }) fail(AppStart.describe(main))
        // Goals are queried with the repository request directly; it must return Success with no
        // goals left in the week.
        assertTrue(runBlocking { GetAthleteGoalsForDateInterval(1001, week).execute() }.let { it is Success && it.resultData.isEmpty() })

        // Moves to the following week, which holds the availability entry, and waits for its tile.
        showWeek(main, LocalDate(2026, 12, 22), "Travelling")
        val (availability, availabilityActions) = actionSheet(main, "Travelling")
        assertEquals(listOf("Open", "Delete"), availabilityActions)
        availability.listView.performItemClick(null, availabilityActions.indexOf("Delete"), 0)
        if (!AppStart.waitUntil { "Travelling" !in AppStart.describe(main) }) fail(AppStart.describe(main))
        // Availability is queried for that following week's Monday to Sunday, so any leftover
        // entry fails the check.
        assertTrue(runBlocking { GetAthleteAvailabilitiesForDateIntervalRequest(1001, LocalDate(2026, 12, 21), LocalDate(2026, 12, 27)).execute() }.let { it is Success && it.resultData.isEmpty() })
    }

    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            // Started once per class from the data file; these tests delete items from it.
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
