/*
 * Each show method gets a fresh action sheet view model from its Provider and lists the model's
 * actions in an AlertDialog, where tapping an entry runs that action. The copy, move and delete
 * methods subscribe to their calls on the main thread, log any error and keep no Disposable.
 * Workout, metric and calendar note deletes need nothing more, because the feed's state controller
 * watches the data model for those deletes. Athlete event, goal list and availability deletes go
 * through deleteAndReload, which refreshes the controller once the delete completes.
 */
package com.valrevio.trainingpeaks.activityfeed.view

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.TpResult
import com.valrevio.common.tprepos.api.athleteavailability.AthleteAvailability
import com.valrevio.common.tprepos.api.athleteavailability.DeleteAthleteAvailabilityRequest
import com.valrevio.common.tprepos.api.athletegoals.AthleteGoalList
import com.valrevio.common.tprepos.api.athletegoals.DeleteAthleteGoalList
import com.valrevio.trainingpeaks.activityfeed.viewmodel.AthleteAvailabilityTileViewModel
import com.valrevio.trainingpeaks.activityfeed.viewmodel.AthleteGoalListTileViewModel
import com.valrevio.trainingpeaks.activityfeed.viewmodel.EventTileViewModel
import com.valrevio.trainingpeaks.activityfeed.viewmodel.MetricTileViewModel
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.ActionSheetAction
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.AthleteAvailabilityActionSheetViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.AthleteGoalListActionSheetViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.CalendarNoteActionSheetViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.EventActionSheetViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.MetricActionSheetViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.WorkoutActionSheetViewModelFactory
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.calendarnote.view.CalendarNoteActivity
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.core.arguments.CalendarNoteArguments
import com.valrevio.trainingpeaks.core.fragment.pickers.DatePickerFragment
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.core.state.StateManager
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import com.valrevio.trainingpeaks.metrics.model.Metric
import com.valrevio.trainingpeaks.workout.model.Workout
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable
import javax.inject.Provider
import org.joda.time.LocalDate

/**
 * What a long press on a feed item does: shows the item's action sheet, and carries out the
 * sheet's copy, move and delete through the data model, which signals each change to the feed.
 * It also opens a calendar note, whose tile holds no screen's context.
 */
class FeedLongClickHandler @Inject constructor(
    @ForActivity private val context: Context,
    private val fragmentManager: FragmentManager,
    private val rxDataModel: RxDataModel,
    private val workoutActionSheetViewModelFactory: Provider<WorkoutActionSheetViewModelFactory>,
    private val metricActionSheetViewModelFactory: Provider<MetricActionSheetViewModelFactory>,
    private val calendarNoteActionSheetViewModelFactory: Provider<CalendarNoteActionSheetViewModelFactory>,
    private val eventActionSheetViewModelFactory: Provider<EventActionSheetViewModelFactory>,
    private val goalListActionSheetViewModelFactory: Provider<AthleteGoalListActionSheetViewModelFactory>,
    private val availabilityActionSheetViewModelFactory: Provider<AthleteAvailabilityActionSheetViewModelFactory>,
    private val stateManager: StateManager,
    private val logger: Logger
) {

    /**
     * The metric, event, goal list and availability sheets receive a lambda that calls the tile's
     * onClick; this sheet and the calendar note sheet do not.
     */
    fun showWorkoutActionSheet(workoutTileViewModel: WorkoutTileViewModel, workout: Workout) {
        val viewModel = workoutActionSheetViewModelFactory.get().create(workoutTileViewModel, workout)
        showActionSheet(viewModel.title, viewModel.actions)
    }

    fun showMetricActionSheet(metricTileViewModel: MetricTileViewModel) {
        val viewModel = metricActionSheetViewModelFactory.get().create(metricTileViewModel.metric)
        showActionSheet(viewModel.title, viewModel.actions { metricTileViewModel.onClick() })
    }

    fun showEventActionSheet(eventTileViewModel: EventTileViewModel) {
        val viewModel = eventActionSheetViewModelFactory.get().create(eventTileViewModel.event)
        showActionSheet(viewModel.title, viewModel.actions { eventTileViewModel.onClick() })
    }

    fun showGoalListActionSheet(tile: AthleteGoalListTileViewModel) {
        // Goal list and availability sheets also take the activity context and the tile's
        // location.
        val viewModel = goalListActionSheetViewModelFactory.get().create(context, tile.listModel, tile.location)
        showActionSheet(viewModel.title, viewModel.actions { tile.onClick() })
    }

    fun showAvailabilityActionSheet(tile: AthleteAvailabilityTileViewModel) {
        val viewModel = availabilityActionSheetViewModelFactory.get().create(context, tile.listModel, tile.location)
        showActionSheet(viewModel.title, viewModel.actions { tile.onClick() })
    }

    /**
     * ctaLocation may be null and is passed on as given.
     */
    fun showCalendarNoteActionSheet(calendarNote: CalendarNote, ctaLocation: Analytics.AnalyticsClickCtaLocation?) {
        val viewModel = calendarNoteActionSheetViewModelFactory.get().create(context, calendarNote, ctaLocation)
        showActionSheet(viewModel.title, viewModel.actions)
    }

    /**
     * The extra key must match what CalendarNoteActivity reads; the note's id is converted to Long
     * for CalendarNoteArguments.
     */
    fun openCalendarNote(calendarNote: CalendarNote) {
        context.startActivity(Intent(context, CalendarNoteActivity::class.java)
            .putExtra("calendarNoteArguments", CalendarNoteArguments.createForView(calendarNote.athleteId, calendarNote.id.toLong())))
    }

    /**
     * The dialog reports the tapped entry's index, which picks from the same actions list the
     * labels were built from, so the two stay in step; labels are string resource ids.
     */
    private fun showActionSheet(title: String, actions: List<ActionSheetAction>) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(actions.map { context.getString(it.label) }.toTypedArray()) { _, which -> actions[which].perform.run() }
            .show()
    }

    /** Asks for a date, starting at [start], and hands the chosen one to [onPicked]. */
    fun pickDate(start: LocalDate, onPicked: (LocalDate) -> Unit) {
        // Its tag differs from the calendar tab's picker tag, so the tab's onCreate does not adopt
        // this picker after recreation. Dismissing without a date calls nothing.
        DatePickerFragment.newInstance(start).apply {
            setOnDateChangedHandler(object : DatePickerFragment.DateChangedHandler {
                override fun onDateChanged(date: LocalDate) = onPicked(date)
                override fun onDismiss() = Unit
            })
        }.show(fragmentManager, DATE_PICKER_TAG)
    }

    /**
     * No refresh here: the controller reloads on the data model's workout deletes.
     */
    fun deleteWorkout(workout: Workout) {
        rxDataModel.deleteWorkout(workout)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, logger::e)
    }

    /** Adds a new workout with the same content on [date]. */
    fun copyWorkout(workout: Workout, date: LocalDate) {
        // Only the date changes and the time of day is kept: a workout at 07:30 on Tuesday copied
        // to Friday lands on Friday at 07:30, with workoutId set to 0.
        rxDataModel.addWorkout(workout.copy(workoutId = 0, workoutDay = date.toLocalDateTime(workout.workoutDay.toLocalTime())))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, logger::e)
    }

    fun moveWorkout(workout: Workout, date: LocalDate) {
        // Same workout id and time of day, new date.
        rxDataModel.updateWorkout(workout.copy(workoutDay = date.toLocalDateTime(workout.workoutDay.toLocalTime())))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, logger::e)
    }

    /**
     * The controller reloads on metric deletes of the shown athlete, so no refresh is needed.
     */
    fun deleteMetric(metric: Metric) {
        rxDataModel.deleteMetrics(metric)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, logger::e)
    }

    /**
     * The controller watches athlete event updates but not event deletes, so the refresh comes
     * from deleteAndReload.
     */
    fun deleteAthleteEvent(athleteEvent: AthleteEvent) = deleteAndReload(rxDataModel.deleteAthleteEvent(athleteEvent))

    /**
     * The controller reloads on calendar note deletes of the shown athlete.
     */
    fun deleteCalendarNote(calendarNote: CalendarNote) {
        rxDataModel.deleteCalendarNote(calendarNote)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, logger::e)
    }

    /**
     * request turns a Failure into an error of the Completable by throwing its cause, so
     * deleteAndReload logs it and skips the refresh; a null or any other result completes.
     */
    fun deleteGoalList(goalList: AthleteGoalList) = deleteAndReload(request { DeleteAthleteGoalList(goalList.athleteId, goalList.id).execute() })

    fun deleteAvailability(availability: AthleteAvailability) = deleteAndReload(request { DeleteAthleteAvailabilityRequest(availability).execute() })

    /** A repository's request as a Completable: its failure is an error. */
    private fun request(execute: suspend () -> TpResult<Unit, *>?) =
        rxCompletable { (execute() as? Failure<Unit, *>)?.let { throw it.cause as Throwable } }

    /**
     * Runs a delete; the feed loads its week again once it's done (the data model signals an event's
     * delete before its request ends, goal lists and availability signal none).
     */
    private fun deleteAndReload(delete: Completable) {
        // refresh emits LoadType.Refresh, so the calendar tab clears its days while the week loads
        // again; after an error nothing reloads.
        delete.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ stateManager.activityFeedStateController.refresh() }, logger::e)
    }

    private companion object {
        const val DATE_PICKER_TAG = "feedActionDatePicker"
    }
}
