package com.valrevio.trainingpeaks.activityfeed.viewmodel

import androidx.databinding.ObservableField
import com.valrevio.common.models.features.athleteavailability.DayAthleteAvailability
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.joda.time.LocalDate

/**
 * The header of one day in the feed: "Today • Dec 17" and the like, bold for today. A tap hands
 * the day to [onDayClicked].
 */
class DateHeaderViewModel @AssistedInject constructor(
    dateFormatter: ActivityFeedDateFormatter,
    @Assisted val localDate: LocalDate,
    @Assisted val athleteAvailability: DayAthleteAvailability
) {
    @JvmField
    val dateV2 = ObservableField(dateFormatter.formatV2(localDate))

    var onDayClicked: ((LocalDate) -> Unit)? = null

    fun isToday(): Boolean = localDate == LocalDate.now()

    fun onClicked() {
        onDayClicked?.invoke(localDate)
    }
}
