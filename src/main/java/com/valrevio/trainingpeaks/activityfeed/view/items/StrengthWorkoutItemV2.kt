/*
 * A strength workout's tile as a Groupie row (strength_workout_tile_v2); a tap opens the workout.
 */
package com.valrevio.trainingpeaks.activityfeed.view.items

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel
import com.valrevio.trainingpeaks.databinding.StrengthWorkoutTileV2Binding
import com.valrevio.trainingpeaks.settings.AppSettings
import com.xwray.groupie.databinding.BindableItem

/**
 * The view model must already be filled by its update, since binding only hands it over and never
 * calls update.
 */
class StrengthWorkoutItemV2(
    private val appSettings: AppSettings,
    val viewModel: StrengthWorkoutTileViewModel
) : BindableItem<StrengthWorkoutTileV2Binding>() {
    override fun getLayout() = R.layout.strength_workout_tile_v2

    override fun bind(viewBinding: StrengthWorkoutTileV2Binding, position: Int) {
        viewBinding.setViewModel(viewModel)
        // A tap anywhere on the row goes to the model's onClick, which opens the strength workout
        // with the id stored by its last update.
        viewBinding.root.setOnClickListener { viewModel.onClick() }
    }
}
