/*
 * Groupie row that hosts Compose inside compose_view_layout, drawing
 * PerformanceInsightsAthleteHomeSection from the given view model and passing explanation clicks
 * on to the caller.
 */
package com.valrevio.trainingpeaks.athletehome.items

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.compose.performanceinsights.PerformanceInsightsAthleteHomeSection
import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewModel
import com.valrevio.trainingpeaks.databinding.ComposeViewLayoutBinding
import com.xwray.groupie.databinding.BindableItem

class PerformanceInsightsV2Item(
    private val viewModel: PerformanceInsightsViewModel,
    private val onExplanationClick: () -> Unit = {}
) : BindableItem<ComposeViewLayoutBinding>() {

    override fun bind(viewBinding: ComposeViewLayoutBinding, position: Int) {
        // Replaces the ComposeView content on each bind, so a recycled view shows this item's view
        // model.
        viewBinding.composeView.setContent {
            PerformanceInsightsAthleteHomeSection(viewModel, onExplanationClick)
        }
    }

    override fun getLayout(): Int {
        return R.layout.compose_view_layout
    }
}
