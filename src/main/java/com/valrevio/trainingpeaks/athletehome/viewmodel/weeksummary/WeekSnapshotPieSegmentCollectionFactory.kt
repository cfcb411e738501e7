/*
 * Dagger implements this assisted factory to build WeekSnapshotPieSegmentCollection from five
 * runtime ObservableInt counts plus its injected dependencies. All five share one type, so the
 * Assisted names are what tell them apart.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary

import androidx.databinding.ObservableInt

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WeekSnapshotPieSegmentCollectionFactory {

    fun create(
        @Assisted("greenCount") greenCount: ObservableInt,
        @Assisted("yellowCount") yellowCount: ObservableInt,
        @Assisted("orangeCount") orangeCount: ObservableInt,
        @Assisted("redCount") redCount: ObservableInt,
        @Assisted("unplannedCount") unplannedCount: ObservableInt
    ): WeekSnapshotPieSegmentCollection
}
