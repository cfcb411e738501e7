/*
 * Supplies a Groupie list row that inflates summary_sport_types and binds the shared
 * WorkoutViewModel as the layout's viewModel, so its binding expressions read sport data directly.
 */
package com.valrevio.trainingpeaks.workout.view.items

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.databinding.SummarySportTypesBinding
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel
import com.xwray.groupie.databinding.BindableItem

class SummarySportTypesItem(
    private val workoutViewModel: WorkoutViewModel
) : BindableItem<SummarySportTypesBinding>() {

    init {
        // Set once at construction in Groupie's extras map, so the flag holds for every bind of
        // this row.
        extras["draw_divider_before"] = true
    }

    override fun bind(viewBinding: SummarySportTypesBinding, position: Int) {
        viewBinding.viewModel = workoutViewModel
    }

    override fun getLayout(): Int {
        return R.layout.summary_sport_types
    }
}
