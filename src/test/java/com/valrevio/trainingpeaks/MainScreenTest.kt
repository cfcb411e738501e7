package com.valrevio.trainingpeaks

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.valrevio.trainingpeaks.athletehome.view.UpcomingEventsActivity
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.main.MainActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.CyberPromoPaywallActivity
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/**
 * The main screen's drawer and the search it opens, the home tab's performance insights, special offer and the upcoming
 * events it opens, as athletes of the stand-in see them.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    @Before
    fun useLocalServerLoggedOut() {
        // The data file's week and events are dated around this day.
        DateTimeUtils.setCurrentMillisFixed(LocalDate(2026, 12, 17).toDateTimeAtStartOfDay().millis)
        AppStart.selectServerBeforeStart(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
    }

    private fun logIn(user: String, password: String): Activity = AppStart.logIn(user, password)

    /** The screen's text once it shows the given text (or after 10 s). */
    private fun shownWhen(activity: Activity, text: String) = shownWhen(activity) { it.contains(text) }

    /** The screen's text once it is as the condition wants (or after 10 s). */
    private fun shownWhen(activity: Activity, condition: (String) -> Boolean): String {
        val until = System.currentTimeMillis() + 10000
        var shown = AppStart.describe(activity)
        while (!condition(shown) && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
            shown = AppStart.describe(activity)
        }
        return shown
    }

    @Test
    fun drawerHeaderShowsTheSignedInAthlete() {
        val main = logIn("alex.runner", "alex-pass-1")
        AppStart.perform(main, "tap:" + main.getString(R.string.open_menu))
        val shown = shownWhen(main, "#navigation_header_name \"Alex Runner\"")
        assertTrue(shown, shown.contains("#navigation_header_name \"Alex Runner\""))
    }

    @Test
    fun searchFromTheDrawerFindsTheAthletesWorkouts() {
        // Each screen started must be declared in the manifest, as a device requires.
        shadowOf(app).checkActivities(true)
        val main = logIn("alex.runner", "alex-pass-1")
        AppStart.perform(main, "tap:" + main.getString(R.string.drawer_search))
        val search = AppStart.follow(main)
        // The search form opens once the screen knows the user and athlete.
        shownWhen(search) {
            if (ShadowDialog.getLatestDialog()?.isShowing != true) search.findViewById<View>(R.id.fab)!!.performClick()
            ShadowDialog.getLatestDialog()?.isShowing == true
        }
        val form = ShadowDialog.getLatestDialog() as AlertDialog
        form.findViewById<EditText>(R.id.search_options_phrase)!!.setText("hill")
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val shown = shownWhen(search, "Hill repeats")
        assertTrue(shown, shown.contains("Hill repeats"))
    }

    @Test
    fun focusEventOpensTheUpcomingEvents() {
        val main = logIn("alex.runner", "alex-pass-1")
        AppStart.perform(main, "tap:" + main.getString(R.string.home))
        AppStart.perform(main, "tap:" + main.getString(R.string.focus_event))
        val events = AppStart.follow(main)
        assertEquals(UpcomingEventsActivity::class.java, events.javaClass)
        // The stand-in's one future event of this athlete, from the data file.
        val shown = shownWhen(events, "City Half Marathon")
        assertTrue(shown, shown.contains("City Half Marathon"))
    }

    @Test
    fun homeTabShowsThePastWeeksPerformanceInsights() {
        val main = logIn("alex.runner", "alex-pass-1")
        AppStart.perform(main, "tap:" + main.getString(R.string.home))
        // The fitness card's status, from the stand-in's summary of the athlete's workouts.
        val status = Regex("compose \"(Building|Maintaining|Declining)\"")
        val shown = shownWhen(main) { status.find(it) != null }
        assertTrue(shown, status.find(shown) != null)
    }

    @Test
    fun freeAthleteClaimsTheSpecialOffer() {
        // The stand-in enables the offer's feature flag for this free athlete only.
        val main = logIn("drew.free", "drew-pass-1")
        AppStart.perform(main, "tap:" + main.getString(R.string.home))
        val claim = main.getString(R.string.claim_offer)
        val shown = shownWhen(main, claim)
        assertTrue(shown, shown.contains(claim))
        AppStart.perform(main, "tap:$claim")
        assertEquals(CyberPromoPaywallActivity::class.java, AppStart.follow(main).javaClass)
    }

    @Test
    fun rateAppPromptShowsWhenDueAndNeverAgainKeepsItAway() {
        // The prompt is due 14 days after its start date.
        app.appSettings.setRateAppStartDate(DateTime.now().minusDays(15))
        val main = logIn("alex.runner", "alex-pass-1")
        assertTrue(AppStart.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.button_never_again) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_never_again)!!.performClick()
        // The main screen made anew knows the user (the drawer shows them) and shows no prompt.
        main.recreate()
        ShadowLooper.idleMainLooper()
        val next = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it is MainActivity }
        AppStart.perform(next, "tap:" + next.getString(R.string.open_menu))
        val shown = shownWhen(next, "#navigation_header_name \"Alex Runner\"")
        assertTrue(shown, shown.contains("#navigation_header_name \"Alex Runner\""))
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.button_never_again) != null })
    }

    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
