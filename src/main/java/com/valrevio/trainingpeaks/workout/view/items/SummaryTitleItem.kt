/*
 * Supplies a Groupie list row that inflates summary_title and binds the shared WorkoutViewModel as
 * the layout's viewModel.
 */
package com.valrevio.trainingpeaks.workout.view.items

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.databinding.SummaryTitleBinding
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel
import com.xwray.groupie.databinding.BindableItem

class SummaryTitleItem(
        private val workoutViewModel: WorkoutViewModel
) : BindableItem<SummaryTitleBinding>() {

    /**
     * The position is ignored, because every row of this type binds the same view model.
     */
    override fun bind(viewBinding: SummaryTitleBinding, position: Int) {
        viewBinding.viewModel = workoutViewModel
    }

    override fun getLayout(): Int {
        return R.layout.summary_title
    }
}
