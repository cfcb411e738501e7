package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.core.model.DayCalendarItems
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * One day in the mini calendar: its weekday and day of month, a dot per item (up to three), and
 * whether it is the feed's visible date. A tap makes it the visible date.
 */
class MiniDayViewModel @AssistedInject constructor(
    private val activityFeedViewModel: ActivityFeedViewModel,
    @Assisted val dayItems: DayCalendarItems
) {
    val dayOfWeek: String get() = dayItems.date.dayOfWeek().getAsShortText()
    val dayOfMonth: String get() = dayItems.date.dayOfMonth.toString()
    val dots: String get() = "\u2022".repeat(minOf(dayItems.itemCount, MAX_DOTS))
    val isSelected: Boolean get() = activityFeedViewModel.visibleDate.get() == dayItems.date

    fun onClicked() = activityFeedViewModel.visibleDate.set(dayItems.date)

    private companion object {
        const val MAX_DOTS = 3
    }
}
