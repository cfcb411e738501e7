/*
 * Logs into the app through its launch and welcome screens before each test, then opens workout
 * screens through a WorkoutNavigator that starts them from the logged-in main activity. Each
 * change is checked on screen and again by reading it back from the stub server through the app's
 * API service. openWorkout views a workout and waits for its title; openPrivateNote and
 * openRpeDialog build on it, and putsOf counts a workout's PUT requests from System.out while a
 * block runs. One server serves the whole class, so what one test writes stays for the next: the
 * TSS test switches the source back, and the unrated workout is left to a single test.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.valrevio.trainingpeaks.activityfeed.viewmodel.RpeFeelType
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments
import com.valrevio.trainingpeaks.core.model.user.SpeedZone
import com.valrevio.trainingpeaks.core.navigation.WorkoutNavigator
import com.valrevio.trainingpeaks.core.navigation.WorkoutNavigator_Factory
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.launch.LaunchActivity
import com.valrevio.trainingpeaks.privateworkoutnote.view.PrivateWorkoutNoteEditActivity
import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.model.TssSource
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity
import com.valrevio.trainingpeaks.workoutcomments.WorkoutCommentActivity
import com.valrevio.trainingpeaks.zones.ZoneSportType
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDateTime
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
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException
import stubserver.StubServer
import java.io.PrintStream
import java.nio.file.Path
import java.util.concurrent.atomic.AtomicInteger

/** The workout screen, opened as the app opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WorkoutScreenTest {
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp
    private lateinit var main: ActivityBase
    private lateinit var navigator: WorkoutNavigator

    @Before
    fun logIn() {
        AppStart.selectServer(ServerEnvironment.LOCAL)
        runBlocking { app.credentialsRepository.updateCredentials(null) }
        // follow returns the activity started after the launch screen, where login begins.
        val welcome = AppStart.follow(AppStart.launch(Intent(app, LaunchActivity::class.java)))
        // Log In is tapped twice: once on the welcome screen to reach the form, then, after both
        // fields are typed, to submit it.
        listOf("tap:Log In", "type:Username=alex.runner", "type:Password=alex-pass-1", "tap:Log In")
            .forEach { AppStart.perform(welcome, it) }
        main = AppStart.follow(welcome) as ActivityBase
        // The factory takes providers, so the lambdas hand it the main activity and its analytics;
        // get() builds a navigator bound to this login.
        navigator = WorkoutNavigator_Factory.create({ main }, { main.analytics }).get()
    }


    /**
     * Every navigator call that starts a screen must be followed by this, which waits for the
     * intent main started and launches its activity. Screens started from other activities need
     * their own wait, as openPrivateNote shows.
     */
    private fun opened(): Activity = AppStart.launch(AppStart.waitForNextActivity(main))

    @Test
    fun openingAWorkoutShowsItsSummary() {
        navigator.viewWorkout(app.tpApiService.getWorkout(1001, 5001).blockingGet())
        val screen = opened()
        assertTrue(screen is WorkoutItemActivity)
        // The title arrives after the screen opens, so the text is read only once it is there.
        AppStart.waitUntil { AppStart.describe(screen).contains("Easy run") }
        val shown = AppStart.describe(screen)
        assertTrue(shown, shown.contains("Easy run"))
        assertTrue(shown, shown.contains("Run · "))
        // The summary below: the run's 7.5 of 7.8 planned minutes, 1.5 km, 10 hrTSS and 110 kcal,
        // 96% compliance, and its description.
        AppStart.waitUntil { AppStart.describe(screen).contains("Based on Duration") }
        val summary = AppStart.describe(screen)
        listOf("7m 30s", "1.5", "hrTSS", "110", "96%", "Based on Duration", "Easy aerobic run along the river")
            .forEach { assertTrue(summary, summary.contains(it)) }
    }

    private fun shown(screen: Activity, text: String): Boolean {
        // The wait's own result is ignored; the text is read again so the caller asserts on the
        // real outcome, which is false if the wait gave up.
        AppStart.waitUntil { AppStart.describe(screen).contains(text) }
        return AppStart.describe(screen).contains(text)
    }

    private fun enterTitle(screen: Activity, title: String) {
        // The editor may not exist yet, so the ?. call keeps the wait from throwing until the view
        // is found and visible.
        AppStart.waitUntil { screen.findViewById<EditText>(R.id.title_edit)?.isShown == true }
        screen.findViewById<EditText>(R.id.title_edit)!!.setText(title)
        shadowOf(screen).clickMenuItem(R.id.action_save_workout)
    }

    @Test
    fun editingAWorkoutSavesItsTitle() {
        navigator.editWorkout(1001, 5002)
        val screen = opened()
        enterTitle(screen, "Threshold ride")
        assertTrue(shown(screen, "Threshold ride"))
        // The save reaches the server asynchronously, so the read is repeated until the new title
        // is there.
        AppStart.waitUntil { app.tpApiService.getWorkout(1001, 5002).blockingGet().title == "Threshold ride" }
        assertEquals("Threshold ride", app.tpApiService.getWorkout(1001, 5002).blockingGet().title)
    }

    @Test
    fun addingAWorkoutSavesItAndDeletingRemovesIt() {
        val day = LocalDateTime(2026, 12, 18, 6, 0)
        main.startActivity(Intent(main, WorkoutItemActivity::class.java).putExtra("workoutItemArguments",
            WorkoutItemArguments.createForAddWorkout(1001, SportType.Swim, day)))
        val added = opened()
        enterTitle(added, "Pool session")
        AppStart.waitUntil { added.isFinishing }
        assertTrue(added.isFinishing)
        // A one-day range; single() fails unless exactly one workout that day has this title.
        val saved = app.tpApiService.getWorkoutsInDateRange(1001, LocalDateInterval(day.toLocalDate(), day.toLocalDate()))
            .blockingGet().single { it.title == "Pool session" }
        assertEquals(SportType.Swim, saved.sportType)

        navigator.viewWorkout(saved)
        val screen = opened()
        assertTrue(shown(screen, "Pool session"))
        shadowOf(screen).clickMenuItem(R.id.action_delete_workout)
        AppStart.waitUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // runCatching keeps the failed read as a result; if the read succeeds, exceptionOrNull is
        // null and the cast below throws, failing the test.
        val gone = runCatching { app.tpApiService.getWorkout(1001, saved.workoutId.toLong()).blockingGet() }
        assertEquals(404, (gone.exceptionOrNull() as HttpException).code())
    }

    /** The workout screen of the workout [id] (by default "Easy run", 5001), showing its [title]. */
    private fun openWorkout(id: Long = 5001, title: String = "Easy run"): Activity {
        navigator.viewWorkout(app.tpApiService.getWorkout(1001, id).blockingGet())
        val screen = opened()
        assertTrue(shown(screen, title))
        return screen
    }

    /** The private note editor, opened from the menu of "Easy run"'s workout screen. */
    private fun openPrivateNote(): Activity {
        val screen = openWorkout()
        shadowOf(screen).clickMenuItem(R.id.action_private_note)
        // The note editor is started by the workout screen, not by main, so the wait is on that
        // screen.
        return AppStart.launch(AppStart.waitForNextActivity(screen))
    }

    @Test
    fun aPrivateNoteIsSavedAndShownAgain() {
        val screen = openPrivateNote()
        assertTrue(screen is PrivateWorkoutNoteEditActivity)
        AppStart.waitUntil { AppStart.describe(screen).contains("Easy run") }
        screen.findViewById<EditText>(R.id.private_workout_note_text_edit)!!.setText("Left calf tight")
        shadowOf(screen).clickMenuItem(R.id.action_save)
        AppStart.waitUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("Left calf tight", app.tpApiService.getPrivateWorkoutNote(5001).blockingGet().note)

        val again = openPrivateNote()
        assertTrue(shown(again, "Left calf tight"))
    }

    private fun recalculateTss(screen: Activity, source: TssSource) {
        shadowOf(screen).clickMenuItem(R.id.action_recalculate_tss)
        val sources = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Clicks the row whose adapter item equals the source's label; first() throws if no row
        // matches.
        sources.performItemClick(null, (0 until sources.count).first { sources.adapter.getItem(it) == screen.getString(source.sourceStringRes) }, 0)
    }

    @Test
    fun recalculatingTssFromAPickedSourceShowsIt() {
        // rTSS compares the run's average speed with the athlete's run threshold speed.
        app.tpApiService.updateSpeedZones(1001, listOf(SpeedZone(3.0, ZoneSportType.Run, emptyList()))).blockingAwait()
        val screen = openWorkout()
        assertTrue(shown(screen, "hrTSS"))
        recalculateTss(screen, TssSource.Run)
        // "rTSS" is part of "hrTSS", so the old label must also be gone; checking for "rTSS" alone
        // would pass at once.
        assertTrue(AppStart.waitUntil { AppStart.describe(screen).let { "rTSS" in it && "hrTSS" !in it } })
        assertEquals(TssSource.Run, app.tpApiService.getWorkout(1001, 5001).blockingGet().tssSource)
        // Switching back restores heart rate as the source on the shared server, which the summary
        // test's "hrTSS" check depends on.
        recalculateTss(screen, TssSource.HeartRate)
        assertTrue(shown(screen, "hrTSS"))
    }

    /** The workout screen of the workout [id] (by default "Easy run", 5001) with its RPE dialog opened from the menu. */
    private fun openRpeDialog(id: Long = 5001, title: String = "Easy run"): Pair<Activity, View> {
        val screen = openWorkout(id, title)
        shadowOf(screen).clickMenuItem(R.id.action_rate_effort)
        val fragments = (screen as FragmentActivity).supportFragmentManager
        // Waits until the fragment tagged rpeDialog exists and its dialog is showing; as? and ?.
        // make the wait return false instead of throwing before then.
        AppStart.waitUntil { (fragments.findFragmentByTag("rpeDialog") as? DialogFragment)?.dialog?.isShowing == true }
        val root = (fragments.findFragmentByTag("rpeDialog") as DialogFragment).requireDialog().window!!.decorView
        AppStart.waitUntil { root.findViewById<TextView>(R.id.title)!!.text.toString() == title }
        return screen to root
    }

    /** The PUTs of the workout [id] while [during] runs, counted from the log of each request the stand-in answers. */
    private fun putsOf(id: Long, during: (AtomicInteger) -> Unit): Int {
        val out = System.out
        val puts = AtomicInteger()
        // An autoflushing wrapper that counts exact log lines for a PUT to this workout answered
        // 200, then prints each line as before. Other statuses, methods or workouts don't count.
        System.setOut(object : PrintStream(out, true) {
            override fun println(x: String?) {
                if (x == "[api] PUT /fitness/v6/athletes/1001/workouts/$id -> 200") puts.incrementAndGet()
                super.println(x)
            }
        })
        try {
            during(puts)
        } finally {
            // Restored in finally, so a failing block does not leave the wrapper in place for
            // later tests.
            System.setOut(out)
        }
        return puts.get()
    }

    @Test
    fun ratingEffortAndFeelSavesThemOnce() {
        val (_, dialog) = openRpeDialog()
        val puts = putsOf(5001) {
            dialog.findViewById<View>(R.id.feeling_strong)!!.performClick()
            dialog.findViewById<SeekBar>(R.id.secondary_seek_bar)!!.progress = 7
            dialog.findViewById<View>(R.id.save_button)!!.performClick()
            AppStart.waitUntil { app.tpApiService.getWorkout(1001, 5001).blockingGet().rpe == 7 }
        }
        val saved = app.tpApiService.getWorkout(1001, 5001).blockingGet()
        assertEquals(7, saved.rpe)
        assertEquals(RpeFeelType.Strong, saved.feeling)
        // Exactly one PUT: choosing the feel and the effort before saving does not send one
        // request each.
        assertEquals(1, puts)
    }

    @Test
    fun savingAnUnchangedRatingSendsNothing() {
        // "Pool intervals" (5101) has no RPE, which the dialog shows as 0; no other case rates it.
        val (_, dialog) = openRpeDialog(5101, "Pool intervals")
        val puts = putsOf(5101) {
            dialog.findViewById<View>(R.id.save_button)!!.performClick()
            // Waits out the save's PUT, if one is sent.
            AppStart.waitUntil { it.get() > 0 }
        }
        // Passing relies on waitUntil returning even though its condition never holds when no PUT
        // is sent.
        assertEquals(0, puts)
    }

    @Test
    fun aPrivateNoteWithoutArgumentsShowsAnError() {
        AppStart.launch(Intent(app, PrivateWorkoutNoteEditActivity::class.java))
        // The error alert appears asynchronously; as? keeps the wait from throwing while another
        // dialog, or none, is latest.
        assertTrue(AppStart.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Unknown error", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aCommentIsPostedAndListed() {
        // The RPE dialog's comment action opens the workout's comments, with the coach's comment.
        val (screen, dialog) = openRpeDialog()
        dialog.findViewById<View>(R.id.comment_button)!!.performClick()
        // The comments screen is started by the workout screen, so the wait is on it rather than
        // on main.
        val comments = AppStart.launch(AppStart.waitForNextActivity(screen))
        assertTrue(comments is WorkoutCommentActivity)
        assertTrue(shown(comments, "Casey Coach: Nice steady pace"))
        comments.findViewById<EditText>(R.id.workout_comment_edit)!!.setText("Legs felt fresh")
        comments.findViewById<View>(R.id.workout_comment_send)!!.performClick()
        // Re-reads the workout's comment texts on every call; a null comment list counts as empty.
        val stored = { app.tpApiService.getWorkout(1001, 5001).blockingGet().workoutComments.orEmpty().map { it.comment } }
        AppStart.waitUntil { "Legs felt fresh" in stored() }
        assertEquals(listOf("Nice steady pace", "Legs felt fresh"), stored())
        assertTrue(shown(comments, "Alex Runner: Legs felt fresh"))
        // A long press on one's own posted comment offers to change or delete it; "Delete" removes it.
        val rows = comments.findViewById<ViewGroup>(R.id.workout_comments_list)!!
        // Matches a row that ends with the new comment and is drawn at full alpha, so a row at any
        // other alpha is passed over.
        fun posted() = rows.children.firstOrNull { (it as TextView).text.endsWith("Legs felt fresh") && it.alpha == 1f }
        AppStart.waitUntil { posted() != null }
        // The long press opens a list whose second item, index 1 in the next line, deletes; the
        // dialog after it asks for confirmation.
        posted()!!.performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.waitUntil { "Legs felt fresh" !in stored() }
        assertEquals(listOf("Nice steady pace"), stored())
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
