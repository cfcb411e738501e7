/*
 * Groupie row that inflates pmc_demarcation_layout and gives its data binding the PmcViewModel
 * passed in.
 */
package com.valrevio.trainingpeaks.athletehome.items

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel
import com.valrevio.trainingpeaks.databinding.PmcDemarcationLayoutBinding
import com.xwray.groupie.databinding.BindableItem

class PerformanceInsightsItem(
    private val viewModel: PmcViewModel
) :
    BindableItem<PmcDemarcationLayoutBinding>() {

    override fun bind(viewBinding: PmcDemarcationLayoutBinding, position: Int) {
        // Set on every bind because a recycled view may still hold another item's view model.
        viewBinding.viewModel = viewModel
    }

    override fun getLayout(): Int {
        return R.layout.pmc_demarcation_layout
    }
}
