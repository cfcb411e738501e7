/*
 * Dagger generates this assisted factory, which builds a WeekSnapshotsGroupItem from a
 * WeeklySnapshotViewModel supplied at runtime.
 */
package com.valrevio.trainingpeaks.athletehome.items

import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeeklySnapshotViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WeekSnapshotsGroupItemFactory {
    fun create(
        viewModel: WeeklySnapshotViewModel
    ): WeekSnapshotsGroupItem
}
