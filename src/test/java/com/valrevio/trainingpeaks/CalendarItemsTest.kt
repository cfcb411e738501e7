/*
 * Drives the app's calendar item screens end to end under Robolectric, checking each save, edit
 * and delete against a StubServer that is started once for the whole class. Before each test the
 * app is signed in through its own welcome screen. A test then opens an activity with its argument
 * extra or bundle, types into fields found by hint, and taps views found by their text. It reads
 * the result back through the app's API service or repository requests. Every launch or tap is
 * followed by pumping the main looper, so loads and saves finish before the assertions run. Within
 * a test, later steps reuse ids returned by earlier saves, so the steps must run in order.
 */
package com.valrevio.trainingpeaks

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.valrevio.common.core.requestmanagement.PermissionDenied
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tprepos.api.athleteavailability.GetAthleteAvailabilitiesForDateIntervalRequest
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.valrevio.common.tprepos.api.athletegoals.GetAthleteGoalsForDateInterval
import com.valrevio.trainingpeaks.athleteavailability.AthleteAvailabilityActivity
import com.valrevio.trainingpeaks.athleteavailability.AthleteAvailabilityNavAction
import com.valrevio.trainingpeaks.athletegoallist.actions.nav.AthleteGoalListNavAction
import com.valrevio.trainingpeaks.athletegoallist.actions.nav.toBundle
import com.valrevio.trainingpeaks.athleteevent.model.ATPPriorityType
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventLegType
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEventType
import com.valrevio.trainingpeaks.athleteevent.view.AddAndEditEventActivity
import com.valrevio.trainingpeaks.core.actions.toBundle
import com.valrevio.trainingpeaks.athletegoallist.view.AthleteGoalListActivity
import com.valrevio.trainingpeaks.calendarnote.view.CalendarNoteActivity
import com.valrevio.trainingpeaks.core.arguments.CalendarNoteArguments
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListUiEvent
import com.valrevio.trainingpeaks.feature.calendarnote.CommentsListViewModel
import com.valrevio.trainingpeaks.feature.calendarnote.NoteCommentsComposeActivity
import com.valrevio.trainingpeaks.athleteevent.view.ViewAthleteEventActivity
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.arguments.AthleteEventArguments
import com.valrevio.trainingpeaks.core.arguments.MetricItemArguments
import com.valrevio.trainingpeaks.core.arguments.NutritionItemArguments
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironment
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.launch.IntentLaunchActivity
import com.valrevio.trainingpeaks.launch.LaunchActivity
import com.valrevio.trainingpeaks.metrics.activities.MetricItemActivity
import com.valrevio.trainingpeaks.metrics.model.MetricDetailType
import com.valrevio.trainingpeaks.nutrition.NutritionItemActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.io.Serializable
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The calendar item screens (metrics, nutrition, events) as the app opens them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CalendarItemsTest {
    /**
     * Each access casts the Robolectric application to TPMobileApp, so every test relies on that
     * being the configured application class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as TPMobileApp

    /**
     * Runs before every test, so each test starts with a fresh login instead of whatever the
     * previous test left behind.
     */
    @Before
    fun logInAsAlex() {
        AppStart.selectServer(ServerEnvironment.LOCAL)
        // Clearing stored credentials makes the launch land on the welcome screen; runBlocking
        // waits for the suspend call to finish before launching.
        runBlocking { app.credentialsRepository.updateCredentials(null) }
        val welcome = AppStart.follow(AppStart.launch(Intent(app, LaunchActivity::class.java)))
        // Log In is tapped twice: once before the username and password fields are filled, and
        // once after to submit them.
        AppStart.perform(welcome, "tap:Log In")
        AppStart.perform(welcome, "type:Username=alex.runner")
        AppStart.perform(welcome, "type:Password=alex-pass-1")
        AppStart.perform(welcome, "tap:Log In")
        // The followed activity is discarded; the call only lets the post-login navigation run
        // before the test body starts.
        AppStart.follow(welcome)
    }

    /**
     * Puts one Serializable argument under the given extra key and pumps the looper, so the screen
     * has loaded its data when this returns.
     */
    private fun open(type: Class<out Activity>, key: String, arguments: Serializable): Activity =
        idle(AppStart.launch(Intent(app, type).putExtra(key, arguments)))

    /**
     * Used with navigation actions whose toBundle builds the full extras set.
     */
    private fun open(type: Class<out Activity>, extras: Bundle): Activity = idle(AppStart.launch(Intent(app, type).putExtras(extras)))

    /**
     * Ten rounds, each advancing the main looper by 100 ms of virtual time and sleeping 50 ms of
     * real time. That is about 1 s of virtual time and 0.5 s of wall time, which gives background
     * threads time to post results back.
     */
    private fun runLooper() = repeat(10) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    /**
     * Returns the same activity, so launch, follow and idle calls can be chained.
     */
    private fun idle(activity: Activity): Activity = activity.also { runLooper() }

    /**
     * Depth-first pre-order: the view comes first, then each child's subtree in child order. A
     * layout holding a TextView and a nested layout with an EditText yields [layout, TextView,
     * nested layout, EditText]. A view that is not a ViewGroup yields only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * EditText extends TextView, so input fields are included; no visibility check is made, so
     * hidden views count too.
     */
    private fun shown(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>()

    private fun tap(activity: Activity, text: String) {
        // EditTexts are skipped so a typed value equal to a label is never clicked. first() throws
        // when nothing matches, which fails the test with no click made.
        shown(activity).first { it !is EditText && it.text.toString() == text }.performClick()
        idle(activity)
    }

    /**
     * Matches on the hint, not the current text, and does not idle. Passing an empty string clears
     * the field.
     */
    private fun type(activity: Activity, hint: String, value: String) =
        shown(activity).filterIsInstance<EditText>().first { it.hint.toString() == hint }.setText(value)

    private fun texts(activity: Activity) = shown(activity).map { it.text.toString() }

    @Test
    fun metricIsLoggedViewedEditedAndDeleted() {
        // The add_metric shortcut opens the screen for the signed-in athlete, at the current time.
        val added = idle(AppStart.follow(AppStart.launch(Intent(app, IntentLaunchActivity::class.java).putExtra("source", "Shortcut")
            .putExtra("shortcutKey", "add_metric").putExtra("userId", 1001).putExtra("athleteId", 1001))))
        // The shortcut intent is routed through IntentLaunchActivity, and the screen it ends on
        // must be the metric screen.
        assertEquals(MetricItemActivity::class.java, added.javaClass)
        type(added, "Weight", "62.4")
        tap(added, "Save")
        // Save closes the screen, so isFinishing shows the save went through.
        assertTrue(added.isFinishing)
        val today = LocalDateInterval(LocalDate.now(), LocalDate.now())
        // single() fails on zero or several metrics, so today's date must hold no other metric for
        // athlete 1001.
        val metric = app.tpApiService.getMetrics(1001, today).blockingGet().single()
        // Text typed under the Weight hint is stored as a kilogram detail: "62.4" becomes
        // WeightInKilograms 62.4.
        assertEquals(MetricDetailType.WeightInKilograms to 62.4, metric.details.single().let { it.type to it.value })

        val view = open(MetricItemActivity::class.java, "metricItemArguments",
            MetricItemArguments.createForViewExistingMetrics(1001, metric.id, LocalDate.now()))
        assertTrue(texts(view).contains("Weight: 62.4 kg"))
        tap(view, "Edit")
        // Edit starts another activity; follow picks it up from the view screen's started intents.
        val edit = idle(AppStart.follow(view))
        // Emptying Weight while filling Pulse makes the assertion below prove that a cleared field
        // drops its detail rather than saving a zero.
        type(edit, "Weight", "")
        type(edit, "Pulse", "52")
        // The time's picker moves the entry to 06:15 of its day.
        tap(edit, DateTimeFormat.shortTime().print(metric.timeStamp))
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(6, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling after the dialog button lets the picked time reach the screen before Save reads
        // it.
        idle(edit)
        tap(edit, "Save")
        // Fetched by id rather than by day, so the lookup does not depend on which day the new
        // time falls in.
        val edited = app.tpApiService.getMetrics(1001, metric.id).blockingGet()
        assertEquals(listOf(MetricDetailType.Pulse to 52.0), edited.details.map { it.type to it.value })
        // Only the time of day changes: an entry at 18:40 becomes 06:15 on the same date.
        assertEquals(metric.timeStamp.toLocalDate().toLocalDateTime(LocalTime(6, 15)), edited.timeStamp)

        tap(open(MetricItemActivity::class.java, "metricItemArguments",
            MetricItemArguments.createForViewExistingMetrics(1001, metric.id, LocalDate.now())), "Delete")
        // Emptiness over the whole day confirms the delete, with nothing else left in that
        // interval.
        assertTrue(app.tpApiService.getMetrics(1001, today).blockingGet().isEmpty())
    }

    @Test
    fun nutritionShowsTheDay() {
        // containsAll ignores order and any extra labels, so additions to the screen do not break
        // this check.
        val shown = texts(open(NutritionItemActivity::class.java, "nutritionItemArguments",
            NutritionItemArguments.create(1001, 0, LocalDate(2026, 12, 16))))
        assertTrue(shown.containsAll(listOf("Calories: 2350 kcal", "Carbohydrates: 310 g", "Fat: 72 g", "Protein: 118 g")))
    }

    @Test
    fun eventIsAddedViewedEditedAndDeleted() {
        val add = open(AddAndEditEventActivity::class.java, "athleteEventArguments",
            AthleteEventArguments.createForAddAthleteEvents(1001, LocalDateTime(2027, 5, 1, 8, 0)))
        type(add, "Event name", "Lake Swim")
        // The kind's picker: a triathlon brings its swim, bike and run legs.
        tap(add, "Event type: Other")
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        // Column index 0 is the kind asserted below as Triathlon; !! fails the test if the dialog
        // has no such picker.
        picker.findViewById<NumberPicker>(R.id.picker_column)!!.value = 0
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(add)
        // These field hints only exist once the triathlon legs have been added by the picker
        // above.
        type(add, "Swim distance (km)", "1.5")
        type(add, "Run time", "0:45:00")
        // The lowercase "a" is checked below to be saved as priority A.
        type(add, "Priority (A, B or C)", "a")
        type(add, "Entrants", "300")
        type(add, "Overall place", "12")
        tap(add, "Save")
        // The interval's start and end are the same day, so only events on the event's own date
        // are returned.
        val events = app.tpApiService.getAthleteEventsInDateRange(1001, LocalDateInterval(LocalDate(2027, 5, 1), LocalDate(2027, 5, 1))).blockingGet()
        val saved = events.single()
        val id = saved.id
        assertEquals(AthleteEventType.Triathlon to ATPPriorityType.A, saved.eventType to saved.atpPriority)
        // For each leg, distance is used when set, otherwise duration. Swim 1.5 km reads as 1500.0
        // (metres), run 0:45:00 as 0.75 (hours), and the untouched bike leg has both null.
        assertEquals(listOf(AthleteEventLegType.Swim to 1500.0, AthleteEventLegType.Bike to null, AthleteEventLegType.Run to 0.75),
            saved.legs.map { it.legType to (it.distance ?: it.duration) })
        assertEquals(12 to 300, saved.results.single().let { it.place to it.entrants })

        val view = open(ViewAthleteEventActivity::class.java, "athleteEventArguments",
            AthleteEventArguments.createForViewExistingAthleteEvents(1001, id))
        // The failure message is the full list of shown texts, so a failed check shows what the
        // screen actually rendered; place 12 is expected as "12th".
        assertTrue(texts(view).toString(), texts(view).containsAll(listOf("Lake Swim", "12th", "Event type: Triathlon", "Swim: 1.50 km", "Run: 0:45:00")))
        tap(view, "Edit")
        val edit = idle(AppStart.follow(view))
        type(edit, "Event name", "Lake Swim 3k")
        tap(edit, "Save")
        assertEquals("Lake Swim 3k", app.tpApiService.getAthleteEvent(1001, id).blockingGet().name)

        tap(open(ViewAthleteEventActivity::class.java, "athleteEventArguments",
            AthleteEventArguments.createForViewExistingAthleteEvents(1001, id)), "Delete")
        assertTrue(app.tpApiService.getAthleteEventsInDateRange(1001, LocalDateInterval(LocalDate(2027, 5, 1), LocalDate(2027, 5, 1))).blockingGet().isEmpty())
    }

    @Test
    fun goalListsAndAvailabilityReachTheCalendarThroughTheirRepositories() {
        // The data model hands the user on on the main thread: the looper runs while the test waits.
        val found = app.rxDataModel.getActivitiesInDateRange(1001, LocalDateInterval(LocalDate(2026, 12, 14), LocalDate(2026, 12, 21))).test()
        // Pumps for up to 20 rounds, about 20 s of virtual time, and stops as soon as a value or
        // an error has arrived.
        repeat(20) { if (found.valueCount() == 0 && found.errorCount() == 0) runLooper() }
        found.assertNoErrors()
        val items = found.values().single()
        // The !! fails the test when the result carries no goal-list part.
        assertEquals(listOf("December goals"), items.athleteGoalListFeedItemsResult!!.feedItems.map { it.athleteGoalList.title })
        assertEquals(listOf("Run 200 km this month"), items.athleteGoalListFeedItemsResult!!.feedItems.single().athleteGoalList.goals.map { it.stringValue })
        assertEquals(listOf("Travelling"), items.athleteAvailabilityFeedItemsResult!!.feedItems.map { it.athleteAvailability.description })
    }

    @Test
    fun availabilityIsMarkedViewedAndDeleted() {
        val add = open(AthleteAvailabilityActivity::class.java, AthleteAvailabilityNavAction.Add(1001, LocalDate(2027, 1, 4)).toBundle())
        // The start date comes from the nav action; only the end date is typed, as yyyy-MM-dd
        // text.
        type(add, "End date", "2027-01-05")
        type(add, "Description", "Sick")
        tap(add, "Save")
        val january = GetAthleteAvailabilitiesForDateIntervalRequest(1001, LocalDate(2027, 1, 1), LocalDate(2027, 1, 31))
        // The cast throws when the request returns Failure, which fails the test with the
        // class-cast error instead of an assertion.
        val marked = (runBlocking { january.execute() } as Success).resultData.single()
        assertEquals(listOf(LocalDate(2027, 1, 4), LocalDate(2027, 1, 5), "Sick"), listOf(marked.startDate, marked.endDate, marked.description))

        val view = open(AthleteAvailabilityActivity::class.java, AthleteAvailabilityNavAction.View(1001, marked.availabilityId).toBundle())
        // The date range is shown as "start - end" in the same yyyy-MM-dd form that was typed.
        assertTrue(texts(view).containsAll(listOf("Sick", "2027-01-04 - 2027-01-05")))
        tap(view, "Delete")
        assertEquals(emptyList<Any>(), (runBlocking { january.execute() } as Success).resultData)
        // A request for athlete 1002 must come back as a Failure whose cause is PermissionDenied.
        val forbidden = runBlocking { GetAthleteAvailabilitiesForDateIntervalRequest(1002, LocalDate(2026, 12, 1), LocalDate(2026, 12, 31)).execute() }
        assertTrue((forbidden as Failure).cause is PermissionDenied)
    }

    @Test
    fun goalListIsAddedEditedAndDeleted() {
        val add = open(AthleteGoalListActivity::class.java, AthleteGoalListNavAction.Add(1001, LocalDate(2027, 2, 28)).toBundle())
        type(add, "Title", "February")
        // Each newline-separated line becomes its own goal, kept in typed order, as the assertion
        // below checks.
        type(add, "Goals", "Swim 5 km\nBike 300 km")
        tap(add, "Save")
        // The interval covers the whole month around the list's date and is reused for every later
        // read in this test.
        val february = GetAthleteGoalsForDateInterval(1001, LocalDateInterval(LocalDate(2027, 2, 1), LocalDate(2027, 3, 1)))
        val added = (runBlocking { february.execute() } as Success).resultData.single()
        assertEquals("February" to listOf("Swim 5 km", "Bike 300 km"), added.title to added.goals.map { it.stringValue })

        val edit = open(AthleteGoalListActivity::class.java, AthleteGoalListNavAction.Edit(1001, added.id).toBundle())
        type(edit, "Goals", "Bike 300 km\nRun 100 km")
        tap(edit, "Save")
        val edited = (runBlocking { february.execute() } as Success).resultData.single()
        // Sorted by sortOrder because the result order is not relied on after an edit.
        assertEquals(listOf("Bike 300 km", "Run 100 km"), edited.goals.sortedBy { it.sortOrder }.map { it.stringValue })
        assertEquals(added.goals[1].id, edited.goals.first { it.stringValue == "Bike 300 km" }.id)

        tap(open(AthleteGoalListActivity::class.java, AthleteGoalListNavAction.View(1001, added.id).toBundle()), "Delete")
        assertEquals(emptyList<Any>(), (runBlocking { february.execute() } as Success).resultData)
    }

    @Test
    fun calendarNoteIsAddedEditedDeletedAndOpensItsComments() {
        val add = open(CalendarNoteActivity::class.java, "calendarNoteArguments", CalendarNoteArguments.createForAdd(1001, LocalDate(2026, 12, 18)))
        AppStart.perform(add, "type:Title=Long run")
        AppStart.perform(add, "type:Description=20 km easy")
        // The Photo tap starts an activity for result. The two lines below register content for a
        // URI and hand that URI back as its RESULT_OK data.
        AppStart.perform(add, "tap:Photo")
        val plan = Uri.parse("content://files/plan.txt")
        shadowOf(app.contentResolver).registerInputStream(plan, ByteArrayInputStream("10 x 400 m".toByteArray()))
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(plan))
        // The note screen's save label is matched in upper case here.
        AppStart.perform(add, "tap:SAVE")
        idle(add)
        val december18 = LocalDateInterval(LocalDate(2026, 12, 18), LocalDate(2026, 12, 18))
        val added = app.tpApiService.getCalendarNotesInDateRange(1001, december18).blockingGet().single()
        assertEquals(listOf("Long run", "20 km easy", "plan.txt"), listOf(added.title, added.description) + added.attachments.map { it.attachmentName })

        // The note id is converted with toLong() because the view arguments take a Long.
        val withAttachment = open(CalendarNoteActivity::class.java, "calendarNoteArguments", CalendarNoteArguments.createForView(1001, added.id.toLong()))
        // Tapping the attachment name writes its bytes to downloads/plan.txt in the cache
        // directory. It then starts a text/plain ACTION_VIEW through the app's file provider, and
        // both are asserted below.
        tap(withAttachment, "plan.txt")
        val opened = shadowOf(withAttachment).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "text/plain", "com.valrevio.trainingpeaks.fileprovider"), listOf(opened.action, opened.type, opened.data!!.authority))
        assertEquals("10 x 400 m", File(app.cacheDir, "downloads/plan.txt").readText())

        val edit = open(CalendarNoteActivity::class.java, "calendarNoteArguments", CalendarNoteArguments.createForEdit(1001, added.id.toLong()))
        AppStart.perform(edit, "type:Title=Long run, hilly")
        AppStart.perform(edit, "tap:SAVE")
        idle(edit)
        assertEquals("Long run, hilly", app.tpApiService.getCalendarNote(1001, added.id.toLong()).blockingGet().title)
        tap(open(CalendarNoteActivity::class.java, "calendarNoteArguments", CalendarNoteArguments.createForView(1001, added.id.toLong())), "Delete")
        assertTrue(app.tpApiService.getCalendarNotesInDateRange(1001, december18).blockingGet().isEmpty())

        // Note 1 and its texts come from the StubServer data, not from the steps above.
        val view = open(CalendarNoteActivity::class.java, "calendarNoteArguments", CalendarNoteArguments.createForView(1001, 1))
        assertTrue(texts(view).containsAll(listOf("Rest week", "Easy runs only")))
        // Drop what the screens above started (the photo picker, the attachment viewer), then open the comments.
        while (shadowOf(view).nextStartedActivity != null) { }
        tap(view, "Comments")
        val comments = idle(AppStart.follow(view))
        assertEquals(NoteCommentsComposeActivity::class.java, comments.javaClass)
        // The stand-in's one comment on this note is counted in the list's header.
        repeat(8) { if (!AppStart.describe(comments).contains("Comments (1)")) runLooper() }
        assertTrue(AppStart.describe(comments), AppStart.describe(comments).contains("Comments (1)"))
        AppStart.perform(comments, "type:Add comment=Thanks, coach")
        // The send is fired straight through the screen's ViewModel event instead of a button tap.
        ViewModelProvider(comments as ComponentActivity)[CommentsListViewModel::class.java].handleEvent(CommentsListUiEvent.SendComment)
        idle(comments)
        assertEquals(listOf("Enjoy the break", "Thanks, coach"), app.tpApiService.getCalendarNoteComments(1001, 1).blockingGet().map { it.comment })
    }

    companion object {
        /**
         * Set once in startServer before any test runs and shared by every test in the class.
         */
        private lateinit var server: StubServer.Handle

        @BeforeClass @JvmStatic
        fun startServer() {
            // The data file path is relative, so it is resolved against the test process's working
            // directory.
            server = StubServer.start(8900, 8901, 8902, Path.of("stubs/server/data.json"))
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
