package com.valrevio.trainingpeaks

import android.content.Intent
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.launch.LaunchActivity
import com.valrevio.trainingpeaks.main.MainActivityTab
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTimeUtils
import org.joda.time.LocalDate
import org.junit.After
import org.junit.AfterClass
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

/** The main screen's charts tab, for a signed-in athlete, from the stand-in's reports. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ChartsTabTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    @After
    fun realClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun chartsTabShowsTheAthletesFitnessSummaryNutritionPmcAndWorkoutSummary() {
        AppStart.selectServer(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
        val welcome = AppStart.follow(AppStart.launch(Intent(app, LaunchActivity::class.java)))
        for (step in listOf("tap:Log In", "type:Username=alex.runner", "type:Password=alex-pass-1", "tap:Log In")) {
            AppStart.perform(welcome, step)
        }
        val main = AppStart.follow(welcome)
        // The charts cover the four weeks up to the data file's last workouts.
        DateTimeUtils.setCurrentMillisFixed(LocalDate(2026, 12, 17).toDateTimeAtStartOfDay().millis)
        val tab = MainActivityTab.values().filter { it.hasFragment() }.indexOf(MainActivityTab.Charts)
        main.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(tab)!!.select()
        val until = System.currentTimeMillis() + 8000
        fun shown(id: Int) = main.findViewById<TextView>(id)?.text?.toString().orEmpty()
        while (listOf(R.id.fitness_summary_chart, R.id.nutrition_chart, R.id.pmc_chart, R.id.workout_summary_chart).any { shown(it).isEmpty() } && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        val summary = shown(R.id.fitness_summary_chart)
        // Completed hours per sport, the highest first: runs 0.125 + 1 + 1.6 + 1.1 + 1.8 + 0.8, a
        // 2-hour ride, a planned swim and a strength workout without a time.
        assertTrue(summary, summary.endsWith("\nRun 6:25:30\nBike 2:00:00\nSwim 0:00:00\nStrength 0:00:00\nTotal 8:25:30"))
        // The week's one day of nutrition: 310 g carbohydrates, 72 g fat, 118 g protein.
        assertTrue(shown(R.id.nutrition_chart), shown(R.id.nutrition_chart).endsWith(": carbohydrates 62%, fat 14%, protein 24%"))
        assertTrue(shown(R.id.pmc_chart), shown(R.id.pmc_chart).startsWith("Fitness "))
        // The week from Monday Nov 30: runs of 1 and 1.6 hours and a 2-hour ride, 4.5 hours planned.
        val weeks = shown(R.id.workout_summary_chart)
        assertTrue(weeks, weeks.contains(": 4:36:00 completed, 4:30:00 planned\n"))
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
