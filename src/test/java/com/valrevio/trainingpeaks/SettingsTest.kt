/*
 * Robolectric tests that sign a user in against a StubServer, open settings from the main screen's
 * drawer and change preferences, then check where the value went. Some values land in the app's
 * own settings and others on the server, read back through tpApiService. Changes call a
 * preference's listener directly instead of going through the UI. Between steps, idle runs the
 * main looper and sleeps, so results posted from background work appear before the next check.
 * preference and fragment find the page's single PreferenceFragment and the preference with a
 * given title.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.preference.Preference
import android.preference.PreferenceActivity
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.valrevio.common.core.model.ServerType
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.NotificationSettingsArguments
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.launch.LaunchActivity
import com.valrevio.trainingpeaks.settings.activity.SettingsActivity
import com.valrevio.trainingpeaks.settings.fragment.AccountPreferenceFragment
import com.valrevio.trainingpeaks.settings.notification.NotificationSettingsActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/** The settings screens as the main screen's drawer opens them, saving to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    /**
     * Clears any signed-in state, launches the welcome screen and logs in. It returns the screen
     * that follows, which is the main screen.
     */
    private fun logIn(user: String, password: String): Activity {
        AppStart.selectServer(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
        val welcome = AppStart.follow(AppStart.launch(Intent(app, LaunchActivity::class.java)))
        AppStart.perform(welcome, "tap:Log In")
        AppStart.perform(welcome, "type:Username=$user")
        AppStart.perform(welcome, "type:Password=$password")
        AppStart.perform(welcome, "tap:Log In")
        return AppStart.follow(welcome)
    }

    /** The settings list of the user's athlete, then the page under the header at [position]. */
    private fun settingsPage(user: String, password: String, position: Int): PreferenceActivity {
        val main = logIn(user, password)
        // Lets the main screen finish its start-up work before its drawer is used.
        idle()
        AppStart.perform(main, "tap:" + main.getString(R.string.drawer_settings))
        val list = AppStart.follow(main) as SettingsActivity
        // The header position picks the page. In these tests, 0 opens account, 1 opens the page
        // holding the server type, and 2 opens zones. The null view is allowed because only the
        // position is used.
        list.listView.performItemClick(null, position, 0)
        return AppStart.follow(list) as PreferenceActivity
    }

    /**
     * Runs 30 rounds, each advancing the main looper 100 ms and sleeping 50 ms of real time. That
     * is about 1.5 s of real waiting, so background replies can post their results.
     */
    private fun idle() {
        repeat(30) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    /**
     * Waits first, because the fragment adds its preferences after the page opens. first() throws
     * if no preference has that exact title.
     */
    private fun preference(activity: PreferenceActivity, title: Int): Preference {
        idle()
        val screen = fragment(activity).preferenceScreen
        return (0 until screen.preferenceCount).map { screen.getPreference(it) }
            .first { it.title == activity.getString(title) }
    }

    /**
     * Uses the framework PreferenceFragment, not the AndroidX one; single() throws if the page has
     * none or more than one.
     */
    private fun fragment(activity: Activity) =
        activity.fragmentManager.fragments.filterIsInstance<android.preference.PreferenceFragment>().single()

    private fun change(activity: PreferenceActivity, title: Int, value: Any) {
        val preference = preference(activity, title)
        // Calling the change listener directly hands it the value exactly as given, such as an
        // enum name String or a Boolean. The page's save logic runs without any widget being
        // touched.
        preference.onPreferenceChangeListener.onPreferenceChange(preference, value)
        idle()
    }

    @Test
    fun serverTypeIsTheOneAppSettingsKeeps() {
        val application = settingsPage("alex.runner", "alex-pass-1", 1)
        // The server type is passed as the enum's name, the String form the listener receives.
        change(application, R.string.settings_server_type, ServerType.UAT.name)
        assertEquals(ServerType.UAT, app.appSettings.serverType)
        // The repository's flow must also emit UAT, not only the stored setting.
        assertEquals(ServerEnvironment.UAT, runBlocking { app.serverEnvironmentRepository.environmentFlow().first() })
    }

    @Test
    fun accountSavesTheNameAndAPasswordTheCurrentOneConfirms() {
        val account = settingsPage("sam.tri", "sam-pass-1", 0)
        change(account, R.string.settings_first_name, "Samantha")
        // The new first name is read from the server, proving it was saved there and not only on
        // the device.
        assertEquals("Samantha", app.tpApiService.getUser().blockingGet().firstName)
        val change = preference(account, R.string.settings_change_password)
        // Types into the password field of the dialog shown last and confirms it, then idles so
        // the dialog's result arrives.
        fun enter(password: String) {
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.findViewById<EditText>(R.id.password)!!.setText(password)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        change.onPreferenceClickListener.onPreferenceClick(change)
        idle()
        // A wrong current password is refused with a toast, and the flow stops there.
        enter("wrong-pass")
        assertEquals(account.getString(R.string.settings_wrong_password), ShadowToast.getTextOfLatestToast())
        change.onPreferenceClickListener.onPreferenceClick(change)
        idle()
        // The current password is confirmed first; only then is a second dialog shown, which takes
        // the new password.
        enter("sam-pass-1")
        enter("sam-pass-2")
        val oauth = (fragment(account) as AccountPreferenceFragment).oauthClient
        // Only the new password can now get a token. runCatching turns the error that blockingGet
        // throws on a refused login into a failure result.
        assertTrue(runCatching { oauth.observeInitialOAuthToken("sam.tri", "sam-pass-2").blockingGet() }.isSuccess)
        assertTrue(runCatching { oauth.observeInitialOAuthToken("sam.tri", "sam-pass-1").blockingGet() }.isFailure)
    }

    @Test
    fun notificationSettingsAreSavedOnTheServer() {
        val main = logIn("alex.runner", "alex-pass-1")
        // Started directly with its arguments rather than from the drawer.
        main.startActivity(Intent(main, NotificationSettingsActivity::class.java).putExtra(
            NotificationSettingsActivity.ARGUMENTS, NotificationSettingsArguments.create(1001, "Alex Runner", true)))
        val settings = AppStart.follow(main) as PreferenceActivity
        // The workout comment preference takes a Boolean value.
        change(settings, R.string.notification_settings_workout_comment, false)
        assertFalse(app.tpApiService.getNotificationSettings(1001).blockingGet().workoutComment)
    }

    @Test
    fun zonesAreRecalculatedFromANewThresholdAndSaved() {
        // Header position 2 opens the zones page.
        val zonesPage = settingsPage("alex.runner", "alex-pass-1", 2)
        val screen = fragment(zonesPage).preferenceScreen
        val heartRate = (0 until screen.preferenceCount).map { screen.getPreference(it) }
            .first { it.title == zonesPage.getString(R.string.heart_rate) + " - " + zonesPage.getString(R.string.default_zones) }
        // The click listener starts the zones editor for the default heart rate zones.
        heartRate.onPreferenceClickListener.onPreferenceClick(heartRate)
        val zones = AppStart.follow(zonesPage)
        idle()
        val rows = zones.findViewById<ListView>(R.id.training_zones_list)!!
        // Five zone rows are shown; before the change, the first covers 0 to 134.
        assertEquals(5, rows.adapter.count)
        fun firstRange() = rows.getChildAt(0).findViewById<TextView>(R.id.zone_row_range)!!.text.toString()
        assertEquals("0 - 134", firstRange())
        for (step in listOf("tap:Edit", "type:Threshold=170", "tap:Recalculate")) {
            AppStart.perform(zones, step)
            idle()
        }
        // The rows shown, recycled as the list is laid out again, show the recalculated zones.
        assertEquals("0 - 144", firstRange())
        AppStart.perform(zones, "tap:Save")
        idle()
        // single() also proves the athlete has exactly one heart rate zone set on the server.
        val saved = app.tpApiService.getAthleteSettings(1001).blockingGet().heartRateZones.single()
        assertEquals(170, saved.threshold)
        // The top zone's minimum equals the new threshold exactly, with a delta of 0.0.
        assertEquals(170.0, saved.zones.last().minimum, 0.0)
    }

    companion object {
        private lateinit var server: StubServer.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            // Started once for the class on three ports from the shared data file; changes such as
            // the new password stay on it for the following tests.
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
