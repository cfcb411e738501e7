package com.valrevio.trainingpeaks.activityfeed.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.valrevio.trainingpeaks.activityfeed.view.DatePickerClickListener
import com.valrevio.trainingpeaks.core.model.DayCalendarItems
import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope
import javax.inject.Inject
import org.joda.time.LocalDate

/**
 * What the calendar tab shows: the signed-in user and the athlete whose feed it is, the days of
 * the loaded week with their items, and the date the feed and the mini calendar are at. One per
 * screen, so that the tab and its mini calendar's days share it.
 */
@ActivityScope
class ActivityFeedViewModel @Inject constructor() {
    @JvmField val user = ObservableField<User>()
    @JvmField val athlete = ObservableField<Athlete>()
    @JvmField val visibleDate = ObservableField<LocalDate>()
    @JvmField val days = ObservableField<List<DayCalendarItems>>(emptyList())
    @JvmField val chartsShowing = ObservableBoolean()
    @JvmField val calendarShowing = ObservableBoolean()

    var dateClickListener: DatePickerClickListener? = null

    fun updateActivities(dayCalendarItems: List<DayCalendarItems>) = days.set(dayCalendarItems)

    fun onDatePickerClicked() {
        dateClickListener?.onDatePickerClicked()
    }
}
