/*
 * Dagger assisted factory that creates the mini calendar's cell of one day.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.core.model.DayCalendarItems
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MiniDayViewModelFactory {
    fun create(dayItems: DayCalendarItems): MiniDayViewModel
}
