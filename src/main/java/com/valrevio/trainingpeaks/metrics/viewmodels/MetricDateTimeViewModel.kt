/*
 * View model for a metrics entry's date and time. Its three bindable strings are worked out from
 * timeStamp each time they are read. The date and time pickers write back into timeStamp through
 * its private setter, and that setter calls notifyChange, so bound views read all three strings
 * again. Mode is held in an ObservableField for the layout to observe; this class only stores it.
 */
package com.valrevio.trainingpeaks.metrics.viewmodels

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter
import com.valrevio.trainingpeaks.core.fragment.pickers.DatePickerFragment
import com.valrevio.trainingpeaks.core.fragment.pickers.TimePickerFragment
import com.valrevio.trainingpeaks.core.state.Mode
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

/**
 * The date and time of a metrics entry: in View mode its day, date and time; otherwise its date and
 * time, a tap on either opening its picker, whose choice becomes the entry's [timeStamp].
 */
class MetricDateTimeViewModel(
    private val fragmentManager: FragmentManager,
    private val dateFormatter: ActivityFeedDateFormatter,
    mode: Mode,
    timeStamp: LocalDateTime
) : BaseObservable() {
    @JvmField
    val mode = ObservableField(mode)

    /**
     * The setter is private, so only the two picker handlers below can change the timestamp. Any
     * change notifies every binding at once, not per property.
     */
    var timeStamp: LocalDateTime = timeStamp
        private set(value) {
            field = value
            notifyChange()
        }

    @get:Bindable
    val formattedDate: String get() = dateFormatter.format(timeStamp.toLocalDate())

    @get:Bindable
    val formattedDay: String get() = dateFormatter.formatDayOfWeek(timeStamp.toLocalDate())

    /**
     * shortTime uses the default locale's short time style, so the same value can show in 12- or
     * 24-hour form.
     */
    @get:Bindable
    val formattedTime: String get() = DateTimeFormat.shortTime().print(timeStamp)

    /**
     * Picking a new date keeps the time of day. An entry at 07:30 is still at 07:30 on the chosen
     * day, because the new value is built from the chosen date plus the old toLocalTime.
     */
    fun onClickDate(view: View) {
        DatePickerFragment.newInstance(timeStamp.toLocalDate()).apply {
            setOnDateChangedHandler(object : DatePickerFragment.DateChangedHandler {
                override fun onDateChanged(date: LocalDate) {
                    timeStamp = date.toLocalDateTime(timeStamp.toLocalTime())
                }

                override fun onDismiss() = Unit
            })
        }.show(fragmentManager, DATE_PICKER_TAG)
    }

    /**
     * Picking a new time keeps the date: only the time of day is replaced, on the same
     * toLocalDate.
     */
    fun onClickTime(view: View) {
        TimePickerFragment.newInstance(timeStamp.toLocalTime()).apply {
            setOnTimeChangedHandler(object : TimePickerFragment.TimeChangedHandler {
                override fun onTimeChanged(time: LocalTime) {
                    timeStamp = timeStamp.toLocalDate().toLocalDateTime(time)
                }

                override fun onDismiss() = Unit
            })
        }.show(fragmentManager, TIME_PICKER_TAG)
    }

    /**
     * The two tags differ, so each picker can be found separately in the fragment manager.
     */
    private companion object {
        const val DATE_PICKER_TAG = "metricDatePicker"
        const val TIME_PICKER_TAG = "metricTimePicker"
    }
}
