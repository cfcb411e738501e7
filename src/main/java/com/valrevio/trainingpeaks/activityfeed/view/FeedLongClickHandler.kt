package com.valrevio.trainingpeaks.activityfeed.view

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.trainingpeaks.activityfeed.viewmodel.MetricTileViewModel
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.ActionSheetAction
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.CalendarNoteActionSheetViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.MetricActionSheetViewModelFactory
import com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet.WorkoutActionSheetViewModelFactory
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.calendarnote.view.CalendarNoteActivity
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.core.arguments.CalendarNoteArguments
import com.valrevio.trainingpeaks.core.fragment.pickers.DatePickerFragment
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import com.valrevio.trainingpeaks.metrics.model.Metric
import com.valrevio.trainingpeaks.workout.model.Workout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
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
    private val logger: Logger
) {

    fun showWorkoutActionSheet(workoutTileViewModel: WorkoutTileViewModel, workout: Workout) {
        val viewModel = workoutActionSheetViewModelFactory.get().create(workoutTileViewModel, workout)
        showActionSheet(viewModel.title, viewModel.actions)
    }

    fun showMetricActionSheet(metricTileViewModel: MetricTileViewModel) {
        val viewModel = metricActionSheetViewModelFactory.get().create(metricTileViewModel.metric)
        showActionSheet(viewModel.title, viewModel.actions { metricTileViewModel.onClick() })
    }

    fun showCalendarNoteActionSheet(calendarNote: CalendarNote, ctaLocation: Analytics.AnalyticsClickCtaLocation?) {
        val viewModel = calendarNoteActionSheetViewModelFactory.get().create(context, calendarNote, ctaLocation)
        showActionSheet(viewModel.title, viewModel.actions)
    }

    fun openCalendarNote(calendarNote: CalendarNote) {
        context.startActivity(Intent(context, CalendarNoteActivity::class.java)
            .putExtra("calendarNoteArguments", CalendarNoteArguments.createForView(calendarNote.athleteId, calendarNote.id.toLong())))
    }

    private fun showActionSheet(title: String, actions: List<ActionSheetAction>) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(actions.map { context.getString(it.label) }.toTypedArray()) { _, which -> actions[which].perform.run() }
            .show()
    }

    /** Asks for a date, starting at [start], and hands the chosen one to [onPicked]. */
    fun pickDate(start: LocalDate, onPicked: (LocalDate) -> Unit) {
        DatePickerFragment.newInstance(start).apply {
            setOnDateChangedHandler(object : DatePickerFragment.DateChangedHandler {
                override fun onDateChanged(date: LocalDate) = onPicked(date)
                override fun onDismiss() = Unit
            })
        }.show(fragmentManager, DATE_PICKER_TAG)
    }

    fun deleteWorkout(workout: Workout) {
        rxDataModel.deleteWorkout(workout)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, logger::e)
    }

    /** Adds a new workout with the same content on [date]. */
    fun copyWorkout(workout: Workout, date: LocalDate) {
        rxDataModel.addWorkout(workout.copy(workoutId = 0, workoutDay = date.toLocalDateTime(workout.workoutDay.toLocalTime())))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, logger::e)
    }

    fun moveWorkout(workout: Workout, date: LocalDate) {
        rxDataModel.updateWorkout(workout.copy(workoutDay = date.toLocalDateTime(workout.workoutDay.toLocalTime())))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, logger::e)
    }

    fun deleteMetric(metric: Metric) {
        rxDataModel.deleteMetrics(metric)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, logger::e)
    }

    fun deleteCalendarNote(calendarNote: CalendarNote) {
        rxDataModel.deleteCalendarNote(calendarNote)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, logger::e)
    }

    private companion object {
        const val DATE_PICKER_TAG = "feedActionDatePicker"
    }
}
