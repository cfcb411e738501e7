/*
 * Lets Dagger build a WeekSnapshotViewModel for one week: its summary, the user, the week's place in
 * the list and the formatters of the planned totals.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary

import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter
import com.valrevio.trainingpeaks.core.model.user.User
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WeekSnapshotViewModelFactory {
    fun create(
        weekSummary: WeekSummary,
        user: User,
        chartPosition: Int,
        @Assisted("progressFormatter") progressFormatter: PropertyFormatter<Number>,
        @Assisted("plannedDistanceFormatter") plannedDistanceFormatter: PropertyFormatter<Number>,
        @Assisted("plannedTimeFormatter") plannedTimeFormatter: PropertyFormatter<Number>
    ): WeekSnapshotViewModel
}
