/*
 * Logs in as a coach through the launch and login screens, then waits until the drawer shows the
 * athletes entry. It opens the athlete list and checks its names in order. A long press on one row
 * must lead to notification settings, and a click on another must make that athlete current and
 * close the list. The local server runs for the whole class from the companion object.
 */
package com.valrevio.trainingpeaks

import android.content.Intent
import android.widget.ListView
import com.google.android.material.navigation.NavigationView
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.launch.LaunchActivity
import com.valrevio.trainingpeaks.settings.notification.NotificationSettingsActivity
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
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/** The coach's screens, against the server stand-in's coach casey.coach and the three athletes. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CoachTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    @Test
    fun choosingAnAthleteInTheListMakesItTheCurrentAthlete() {
        AppStart.selectServer(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
        val welcome = AppStart.follow(AppStart.launch(Intent(app, LaunchActivity::class.java)))
        for (step in listOf("tap:Log In", "type:Username=casey.coach", "type:Password=casey-pass-1", "tap:Log In")) {
            AppStart.perform(welcome, step)
        }
        val main = AppStart.follow(welcome)
        // The drawer offers the athlete list once the signed-in user is known to be a coach.
        val athletesItem = main.findViewById<NavigationView>(R.id.navigation_view)!!.menu.findItem(R.id.drawer_athletes)
        // Polls for up to ten seconds, running queued main-thread work each round, because the
        // entry turns visible only once the coach status is known.
        val until = System.currentTimeMillis() + 10000
        while (!athletesItem.isVisible && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        // Failing here rather than at the tap separates a coach status that never arrived from a
        // broken menu.
        assertTrue(athletesItem.isVisible)
        AppStart.perform(main, "tap:" + main.getString(R.string.drawer_athletes))
        val athletes = AppStart.follow(main)
        // A fixed wait of thirty rounds, not a condition, gives the list time to load before its
        // adapter is read.
        repeat(30) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        val list = athletes.findViewById<ListView>(R.id.athlete_list)!!
        val names = (0 until list.adapter.count).map { list.adapter.getItem(it) }
        // The order matters, because the indexes used below are looked up in this list.
        assertEquals(listOf("Alex Runner", "Sam Tri", "Robin Bike"), names)
        // A long press opens a premium athlete's notification settings.
        list.onItemLongClickListener.onItemLongClick(list, null, names.indexOf("Alex Runner"), 0)
        assertTrue(AppStart.follow(athletes) is NotificationSettingsActivity)
        // The click must both store the chosen athlete in appSettings, as id 1002, and finish the
        // list screen.
        list.performItemClick(null, names.indexOf("Sam Tri"), 0)
        assertEquals(1002, app.appSettings.currentAthleteId)
        assertTrue(athletes.isFinishing)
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
