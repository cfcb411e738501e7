/*
 * Wraps a WorkoutTileViewModel as a Groupie row that inflates workout_tile_v2;
 * WorkoutItemV2Factory builds it, with the view model passed per call through Dagger's assisted
 * injection.
 */
package com.valrevio.trainingpeaks.activityfeed.view.items

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel
import com.valrevio.trainingpeaks.databinding.WorkoutTileV2Binding
import com.xwray.groupie.databinding.BindableItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** A workout's tile in the feed. */
class WorkoutItemV2 @AssistedInject constructor(@Assisted val viewModel: WorkoutTileViewModel) : BindableItem<WorkoutTileV2Binding>() {
    override fun getLayout() = R.layout.workout_tile_v2

    /**
     * No click listener is set here; the row gets only the model.
     */
    override fun bind(viewBinding: WorkoutTileV2Binding, position: Int) = viewBinding.setViewModel(viewModel)
}
