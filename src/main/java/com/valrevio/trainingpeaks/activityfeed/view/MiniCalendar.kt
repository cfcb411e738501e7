/*
 * Draws the loaded week as a row of day labels and redraws it completely whenever the days or the
 * visible date change. start and stop add and remove one shared callback on both view model
 * fields. Each day's labels, dots, selection and click come from a view model made by
 * MiniDayViewModelFactory.
 */
package com.valrevio.trainingpeaks.activityfeed.view

import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.Observable
import com.valrevio.trainingpeaks.activityfeed.viewmodel.ActivityFeedViewModel
import com.valrevio.trainingpeaks.activityfeed.viewmodel.MiniDayViewModelFactory
import javax.inject.Inject

/**
 * The row of the loaded week's days above the feed. It follows the feed view model's days and
 * visible date between start and stop.
 */
class MiniCalendar(
    private val row: LinearLayout,
    private val viewModel: ActivityFeedViewModel,
    private val miniDayViewModelFactory: MiniDayViewModelFactory
) {
    /**
     * Shared by both fields, so stop must remove it from each.
     */
    private val callback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
    }

    fun start() {
        viewModel.days.addOnPropertyChangedCallback(callback)
        viewModel.visibleDate.addOnPropertyChangedCallback(callback)
        show()
    }

    fun stop() {
        viewModel.days.removeOnPropertyChangedCallback(callback)
        viewModel.visibleDate.removeOnPropertyChangedCallback(callback)
    }

    private fun show() {
        row.removeAllViews()
        // Width 0 with weight 1 gives each day an equal share of the row: with seven days, each
        // label takes a seventh.
        viewModel.days.get().orEmpty().map(miniDayViewModelFactory::create).forEach { day ->
            row.addView(TextView(row.context).apply {
                // Weekday, day of month and dots on three lines.
                text = "${day.dayOfWeek}\n${day.dayOfMonth}\n${day.dots}"
                gravity = Gravity.CENTER
                setTypeface(null, if (day.isSelected) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener { day.onClicked() }
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

}

/** Builds the MiniCalendar of a calendar tab's view. */
class MiniCalendarFactory @Inject constructor(private val miniDayViewModelFactory: MiniDayViewModelFactory) {
    fun create(row: LinearLayout, viewModel: ActivityFeedViewModel) = MiniCalendar(row, viewModel, miniDayViewModelFactory)
}
