/*
 * Robolectric tests that sign a user in against a StubServer and then start IntentLaunchActivity
 * with the extras that a tapped push carries. push builds that intent. Each data pair becomes a
 * string extra, and source, notificationKey, env and an Int personId are added. The env extra
 * decides the outcome: "dev" opens the screen the push points to, while "prod" is refused with a
 * dialog and then leads to the main screen. The tests check the resulting activity class and what
 * it shows or lists.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.os.Bundle
import android.widget.ListView
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.expiredathletes.view.ExpiredAthletesActivity
import com.valrevio.trainingpeaks.launch.IntentLaunchActivity
import com.valrevio.trainingpeaks.launch.LaunchActivity
import com.valrevio.trainingpeaks.main.MainActivity
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer
import java.nio.file.Path

/** The app opened from a push, the notification list and the background refresh, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PushAndNotificationsTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    /**
     * Signs in from scratch on each call. It selects LOCAL, clears the credentials, opens the
     * welcome screen and logs in, then returns the screen that follows.
     */
    private fun logIn(user: String, password: String): Activity {
        AppStart.selectServer(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
        val welcome = AppStart.follow(AppStart.launch(Intent(app, LaunchActivity::class.java)))
        // The first tap opens the login form and the last one submits it.
        listOf("tap:Log In", "type:Username=$user", "type:Password=$password", "tap:Log In")
            .forEach { AppStart.perform(welcome, it) }
        return AppStart.follow(welcome)
    }

    /** The intent a push's tap starts: its data as extras, the person as a number. */
    private fun push(kind: String, env: String, personId: Int, vararg data: Pair<String, String>): Activity =
        AppStart.follow(AppStart.launch(Intent(app, IntentLaunchActivity::class.java)
            .putExtras(Bundle().apply { data.forEach { putString(it.first, it.second) } })
            .putExtra("source", "Notification").putExtra("notificationKey", kind)
            .putExtra("env", env).putExtra("personId", personId)))

    /**
     * Both push kinds carry the same athlete and workout extras, so both must open the same
     * workout.
     */
    @Test
    fun workoutAndThresholdPushesOpenTheWorkout() {
        logIn("alex.runner", "alex-pass-1")
        for (kind in listOf("PWN", "ATHLETE_THRESHOLD_HEART_RATE_CHANGE")) {
            val screen = push(kind, "dev", 1001, "athleteId" to "1001", "workoutId" to "5102")
            // The push kind is the assertion message, so a failure names the kind that went wrong.
            assertTrue(kind, screen is WorkoutItemActivity)
            assertTrue(kind, AppStart.waitUntil { AppStart.describe(screen).contains("Hill repeats") })
        }
    }

    @Test
    fun aCoachsWorkoutPushOpensTheAthletesWorkout() {
        // Signed in as the coach, whose push points at an athlete's workout instead of the coach's
        // own.
        logIn("casey.coach", "casey-pass-1")
        val screen = push("COACH_WORKOUT_UPLOADED", "dev", 2001, "athleteId" to "1001", "workoutId" to "5102")
        assertTrue(screen is WorkoutItemActivity)
        assertTrue(AppStart.waitUntil { AppStart.describe(screen).contains("Hill repeats") })
    }

    @Test
    fun pushOfAnotherServerIsRefused() {
        logIn("alex.runner", "alex-pass-1")
        val launch = push("PWN", "prod", 1001, "athleteId" to "1001", "workoutId" to "5102")
        // The launcher stays as the current screen while it asks the user.
        assertTrue(launch is IntentLaunchActivity)
        // The dialog may appear after the launch returns, so the test waits for it to be showing.
        assertTrue(AppStart.waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The message is read through Robolectric's shadow, since the platform dialog does not
        // expose it.
        assertEquals("This notification is for another server.", shadowOf(dialog).message.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the dialog moves on to the main screen rather than to the workout.
        assertTrue(AppStart.follow(launch) is MainActivity)
    }

    @Test
    fun expiringAthletesPushListsTheCoachsExpiredAthletes() {
        logIn("casey.coach", "casey-pass-1")
        // Only a notificationId is passed; the screen loads the expired athletes itself.
        val screen = push("ATHLETES_EXPIRING", "dev", 2001, "notificationId" to "200101")
        assertTrue(screen is ExpiredAthletesActivity)
        // The !! fails the test at once if the screen's layout has no such list.
        val list = screen.findViewById<ListView>(R.id.expired_athlete_list)!!
        // Rows arrive after a server reply, so the test waits for the adapter to be non-empty.
        assertTrue(AppStart.waitUntil { list.adapter.count > 0 })
        // Exactly one row is expected, with the athlete's name and expiry date formatted into a
        // single string.
        assertEquals(listOf("Robin Bike (expiry date 2026-12-01)"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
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
