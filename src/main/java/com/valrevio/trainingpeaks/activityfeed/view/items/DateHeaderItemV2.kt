/*
 * Wraps one day's DateHeaderViewModel as a Groupie row that inflates date_header_v2 and hands the
 * model to its binding.
 */
package com.valrevio.trainingpeaks.activityfeed.view.items

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.viewmodel.DateHeaderViewModel
import com.valrevio.trainingpeaks.databinding.DateHeaderV2Binding
import com.xwray.groupie.databinding.BindableItem

/** The header above one day's items in the feed. */
class DateHeaderItemV2(val viewModel: DateHeaderViewModel) : BindableItem<DateHeaderV2Binding>() {
    override fun getLayout() = R.layout.date_header_v2

    /**
     * No listener is set here; the binding gets only the view model.
     */
    override fun bind(viewBinding: DateHeaderV2Binding, position: Int) = viewBinding.setViewModel(viewModel)
}
