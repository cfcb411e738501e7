/*
 * Robolectric tests that sign alex.runner in against a StubServer and check which React Native
 * screen each main-screen tab and drawer item renders. The React host renders text such as
 * "ScreenName\nkey: value", which AppStart.describe captures as part of the screen's description.
 * That is why each assertion looks for the screen name followed by the parameter it was given.
 * After each tab selection or drawer tap, the test idles the main looper for 200 ms before reading
 * the screen.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.launch.LaunchActivity
import com.valrevio.trainingpeaks.main.MainActivity
import com.valrevio.trainingpeaks.main.MainActivityTab
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.nio.file.Path
import java.util.concurrent.TimeUnit

/** The main screen's React Native tabs and drawer screens, over the React stand-in, for a signed-in athlete. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReactTabsTest {
    /**
     * Fetched on each use from Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    /**
     * Selects the local server and signs out first, so the login always goes through the welcome
     * screen and the login form.
     */
    private fun logIn(): Activity {
        AppStart.selectServer(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
        val welcome = AppStart.follow(AppStart.launch(Intent(app, LaunchActivity::class.java)))
        for (step in listOf("tap:Log In", "type:Username=alex.runner", "type:Password=alex-pass-1", "tap:Log In")) {
            AppStart.perform(welcome, step)
        }
        return AppStart.follow(welcome)
    }

    @Test
    fun eachReactTabShowsItsScreenForTheCurrentAthlete() {
        val main = logIn()
        assertEquals(MainActivity::class.java, main.javaClass)
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)!!
        // Each pair joins a React tab with the screen name its content must render.
        for ((tab, screen) in listOf(MainActivityTab.ReactAnalytics to "PersonalRecord", MainActivityTab.ReactAthleteHome to "AthleteHome",
                MainActivityTab.ReactActivityFeed to "ActivityFeed")) {
            // The index counts only the MainActivityTab values whose hasFragment() is true. For
            // example, with values A (no fragment), B and C, tab C is at index 1.
            tabs.getTabAt(MainActivityTab.values().filter { it.hasFragment() }.indexOf(tab))!!.select()
            // Gives the selection 200 ms of looper time to attach and render the tab's React
            // content.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            val shown = AppStart.describe(main)
            // Read after rendering and compared with the parameter the screen shows, proving the
            // tab was given the signed-in athlete.
            val athleteId = app.appSettings.getCurrentAthleteId()
            assertTrue(shown, shown.contains("\"$screen\ncurrentAthleteId: $athleteId\""))
        }
    }

    @Test
    fun theDrawerOpensTheLibrariesOnTodayAndTheStyleGuide() {
        // Each screen started must be declared in the manifest, as a device requires.
        shadowOf(app).checkActivities(true)
        val main = logIn()
        AppStart.perform(main, "tap:" + main.getString(R.string.drawer_libraries))
        val libraries = AppStart.follow(main)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val shown = AppStart.describe(libraries)
        // The libraries screen gets today at midnight as its default date. For example, on
        // 2026-12-17 the text is "Library\ndefaultActivityDate: 2026-12-17T00:00:00.000".
        assertTrue(shown, shown.contains("\"Library\ndefaultActivityDate: ${LocalDate.now()}T00:00:00.000\""))
        // The tap goes to the main activity again, not the libraries screen; the next screen it
        // starts is the style guide.
        AppStart.perform(main, "tap:" + main.getString(R.string.drawer_style_guide))
        val styleGuide = AppStart.follow(main)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val guide = AppStart.describe(styleGuide)
        assertTrue(guide, guide.contains("\"StyleGuide"))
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
