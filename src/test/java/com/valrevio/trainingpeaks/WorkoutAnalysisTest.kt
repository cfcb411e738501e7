package com.valrevio.trainingpeaks

import android.widget.TextView
import com.ixvevio.charting.visuals.SciChartSurface
import com.ixvevio.charting.visuals.renderableSeries.FastLineRenderableSeries
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The workout screen's analysis of a recorded run, opened from the calendar tab, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "h4000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class WorkoutAnalysisTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    @Before
    fun useLocalServerLoggedOut() {
        AppStart.selectServerBeforeStart(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
    }

    @Test
    fun theGraphDrawsTheRunsSamplesAndTheEntireWorkoutsStats() {
        val screen = AppStart.openEasyRunAnalysis(LocalDate(2026, 12, 15))

        // The heart rate series holds the run's 46 samples, every 10 s; elevation is drawn unsmoothed.
        val series = { screen.findViewById<SciChartSurface>(R.id.workout_data_graph_surface)?.renderableSeries.orEmpty() }
        AppStart.waitUntil { series().isNotEmpty() }
        val byChannel = series().map { it as FastLineRenderableSeries }.associateBy { it.yAxisId }
        assertEquals(setOf("HeartRate", "Speed", "Cadence", "Elevation"), byChannel.keys)
        val heartRate = byChannel.getValue("HeartRate").dataSeries
        assertEquals(46, heartRate.count)
        assertEquals(100000.0, heartRate.xValues[10])
        assertEquals(24.1, byChannel.getValue("Elevation").dataSeries.yValues[10])

        // The entire workout is the range shown first: its stats come from the server, and the graph
        // shows the values where it starts. (The range picker's tabs can't be shown here: Robolectric's
        // TabHost finds its tab widget only in an activity's own window, not in a dialog.)
        val stats = screen.findViewById<TextView>(R.id.workout_data_range_stats)!!
        AppStart.waitUntil { stats.text.startsWith("Entire workout") }
        assertTrue(stats.text.toString(), stats.text.startsWith("Entire workout: 7:30, HR avg 135 max 150"))
        assertTrue(screen.findViewById<TextView>(R.id.workout_data_graph_values)!!.text.startsWith("0:00:00\nHR 120"))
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
