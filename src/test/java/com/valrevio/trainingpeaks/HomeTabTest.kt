/*
 * Checks the home tab as a premium athlete, as a free athlete and through the training-info
 * dialog. Before each test the joda clock is pinned to a day of the data file, and after each test
 * it is restored. Tests log in through AppStart, tap the home tab and use shownWhen to poll the
 * screen description until the expected texts appear. The free athlete's test also calls the
 * performance API directly, to confirm that the server refuses it.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.valrevio.trainingpeaks.additem.AddItemActivity
import com.valrevio.trainingpeaks.additem.nav.AddItemNavAction
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.main.MainActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionPurchaseActivity
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/** The main screen's home tab, as a premium and a free athlete of the stand-in see it. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeTabTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    @Before
    fun useLocalServerLoggedOut() {
        // The data file's week and events are dated around this day.
        DateTimeUtils.setCurrentMillisFixed(LocalDate(2026, 12, 17).toDateTimeAtStartOfDay().millis)
        // The order is: clock first, then the server choice before the application exists, then
        // cleared credentials.
        AppStart.selectServerBeforeStart(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
    }

    private fun logIn(user: String, password: String): Activity = AppStart.logIn(user, password)

    /** The screen's text once it shows all the given texts (or after 10 s). */
    private fun shownWhen(activity: Activity, vararg texts: String): String {
        // The last description is returned even on timeout, so callers assert on it and a failure
        // message shows what was on screen.
        val until = System.currentTimeMillis() + 10000
        var shown = AppStart.describe(activity)
        while (!texts.all { shown.contains(it) } && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
            shown = AppStart.describe(activity)
        }
        return shown
    }

    @Test
    fun premiumAthleteSeesFitnessAndTheWeeksCompliance() {
        val main = logIn("alex.runner", "alex-pass-1")
        assertEquals(MainActivity::class.java, main.javaClass)
        AppStart.perform(main, "tap:" + main.getString(R.string.home))
        // Waiting for the prefix #fitness_value " means the value view has some text before its
        // number is parsed.
        val shown = shownWhen(main, "Alex Runner", main.getString(R.string.week_compliance), "#fitness_value \"")
        assertTrue(shown, shown.contains("Alex Runner"))
        assertTrue(shown, shown.contains(main.getString(R.string.week_compliance)))
        // Fitness on today from the stand-in's performance data: above zero after the past weeks' workouts.
        val fitness = Regex("#fitness_value \"(\\d+)\"").find(shown)
        // The regex captures the digits inside the quotes; a null match means the value was
        // missing or not a whole number.
        assertTrue(shown, fitness != null && fitness.groupValues[1].toInt() > 0)
        assertTrue(shown, shown.contains("#fitness_label \"Fitness\""))
        // A premium account must not see the upgrade prompt that the free athlete's test expects.
        assertFalse(shown, shown.contains(main.getString(R.string.upgrade_to_see_performance_metrics)))
    }

    @Test
    fun freeAthleteSeesThePremiumDemarcation() {
        val main = logIn("sam.tri", "sam-pass-1")
        AppStart.perform(main, "tap:" + main.getString(R.string.home))
        val shown = shownWhen(main, main.getString(R.string.upgrade_to_see_performance_metrics))
        assertTrue(shown, shown.contains(main.getString(R.string.upgrade_to_see_performance_metrics)))
        // The chart's bubble explains the metrics; the explanation's "Upgrade" opens the subscription screen.
        main.findViewById<ViewGroup>(R.id.pmc_bubble_layout)!!.touchables.first { it.hasOnClickListeners() }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // In the lines above, the bubble's first clickable view opens the explanation, and that
        // dialog's positive button must lead to the purchase screen.
        assertEquals(SubscriptionPurchaseActivity::class.java, AppStart.follow(main).javaClass)
        // The performance data route is for premium accounts only.
        val refused = runCatching { app.tpApiService.getPerformanceData(1002,
            com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval(org.joda.time.LocalDate.now(), org.joda.time.LocalDate.now().plusDays(1)),
            emptyList(), 42, 0, 7, 0).blockingGet() }
        // runCatching keeps the failure as a value; the cast requires a retrofit HttpException,
        // and 403 is the HTTP forbidden status.
        assertEquals(403, (refused.exceptionOrNull() as retrofit2.HttpException).code())
    }

    @Test
    fun todaysTrainingInfoOpensTheDialogWhoseAddWorkoutOpensTheAddItemScreen() {
        // A day of the stand-in's one availability entry ("Travelling", Dec 21-23).
        DateTimeUtils.setCurrentMillisFixed(LocalDate(2026, 12, 22).toDateTimeAtStartOfDay().millis)
        // This test logs in only after the clock has been moved to the availability day, so that
        // day is today.
        val main = logIn("alex.runner", "alex-pass-1")
        AppStart.perform(main, "tap:" + main.getString(R.string.home))
        AppStart.perform(main, "tap:" + main.getString(R.string.planning_your_training))
        // The dialog opens asynchronously, so the test waits until the latest dialog is an
        // AlertDialog that is showing.
        assertTrue(AppStart.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val addItem = AppStart.follow(main)
        assertEquals(AddItemActivity::class.java, addItem.javaClass)
        // The action is rebuilt from the add-item screen's intent extras, and the cast requires
        // the View variant.
        val action = AddItemNavAction.deserializeFromBundleOrNull(addItem.intent.extras!!) as AddItemNavAction.View
        // LocalDate.now() reads the pinned joda clock, so the action must carry the day set at the
        // start of this test.
        assertEquals(LocalDate.now(), action.date)
        // The day's availability must reach the action as exactly one feed item, with the
        // description Travelling.
        assertEquals("Travelling", action.dayAthleteAvailability!!.feedItems.single().athleteAvailability.description)
    }

    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            // Started once per class from the data file, which the pinned dates are chosen to
            // match.
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
