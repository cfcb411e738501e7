/*
 * Dagger assisted factory that creates the feed item of a workout tile.
 */
package com.valrevio.trainingpeaks.activityfeed.view.items

import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WorkoutItemV2Factory {
    fun create(viewModel: WorkoutTileViewModel): WorkoutItemV2
}
