/*
 * Dagger assisted factory that creates a DateHeaderViewModel for one day of the feed.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.common.models.features.athleteavailability.DayAthleteAvailability
import dagger.assisted.AssistedFactory
import org.joda.time.LocalDate

@AssistedFactory
interface DateHeaderViewModelFactory {
    fun create(localDate: LocalDate, dayAthleteAvailability: DayAthleteAvailability): DateHeaderViewModel
}
