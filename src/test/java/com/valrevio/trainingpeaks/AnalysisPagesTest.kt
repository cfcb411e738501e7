package com.valrevio.trainingpeaks

import android.app.Activity
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import stubserver.StubServer
import java.nio.file.Path

/**
 * The workout analysis' laps, peaks and time-in-zone pages of alex.runner's "Easy run" (5001),
 * opened from the calendar tab, against the stand-in's samples of it (every 10 s for 450 s, heart
 * rate 120 rising to 150 bpm, speed 2.9 m/s up to 3.58 and back) and its three laps.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "h4000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AnalysisPagesTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    @Before
    fun useLocalServerLoggedOut() {
        AppStart.selectServerBeforeStart(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
    }

    /** Opens "Easy run"'s analysis from the calendar tab, then the [page]. */
    private fun analysisPage(page: String): Activity {
        val workout = AppStart.openEasyRunAnalysis(LocalDate(2026, 12, 17))
        AppStart.waitUntil { page in AppStart.describe(workout) } // the analysis' tabs
        AppStart.perform(workout, "tap:$page")
        return workout
    }

    private fun assertShows(screen: Activity, vararg texts: String) {
        if (!AppStart.waitUntil { AppStart.describe(screen).let { shown -> texts.all { it in shown } } }) fail(AppStart.describe(screen))
    }

    @Test
    fun timeInZonesCountsEachSampleInItsHeartRateZone() {
        // The samples up to 134 bpm (0-220 s) hold for 23 x 10 s, 135-148 bpm for 21 x 10 s, the
        // 149 bpm one for 10 s; the last sample (450 s) ends the file. No power, no speed zones.
        assertShows(analysisPage("Zones"), "Heart rate: 0:07:30", "Zone 1 (0 - 134 bpm): 0:03:50",
            "Zone 2 (135 - 148 bpm): 0:03:30", "Zone 3 (149 - 155 bpm): 0:00:10", "Zone 5 (165 - 190 bpm): 0:00:00")
    }

    @Test
    fun lapsListTheDetailDataLaps() {
        assertShows(analysisPage("Laps"), "Lap 1: 0:02:30 · 0.48 km · 125 bpm · 11.6 km/h",
            "Lap 2: 0:02:30 · 0.53 km · 135 bpm · 12.8 km/h", "Lap 3: 0:02:30 · 0.48 km · 145 bpm · 11.6 km/h")
    }

    @Test
    fun peaksAreTheBestMeansOverEachDuration() {
        // Heart rate: the last 5 and 10 s at 149 bpm; 30 s: 148, 148, 149; 1 min: 146-149 (147.3);
        // 5 min: samples 15-44. Speed: 3.58 m/s for 40 s (12.9 km/h).
        assertShows(analysisPage("Peaks"), "Peak 5 sec: 149 bpm", "Peak 30 seconds: 148 bpm", "Peak 1 minute: 147 bpm",
            "Peak 5 sec: 12.9 km/h")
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
