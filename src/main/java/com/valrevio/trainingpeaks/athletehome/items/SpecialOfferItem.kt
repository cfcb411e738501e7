/*
 * Groupie row that shows a SpecialOfferCard in the ComposeView of compose_view_layout, drawn from
 * the fixed view state given at construction.
 */
package com.valrevio.trainingpeaks.athletehome.items

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.compose.SpecialOfferCard
import com.valrevio.trainingpeaks.athletehome.compose.SpecialOfferCardViewState
import com.valrevio.trainingpeaks.databinding.ComposeViewLayoutBinding
import com.xwray.groupie.databinding.BindableItem

class SpecialOfferItem(
    private val viewState: SpecialOfferCardViewState
) : BindableItem<ComposeViewLayoutBinding>() {

    override fun bind(viewBinding: ComposeViewLayoutBinding, position: Int) {
        // Content is set anew on each bind, so a reused view draws this item's state.
        viewBinding.composeView.setContent {
            SpecialOfferCard(viewState)
        }
    }

    override fun getLayout(): Int {
        return R.layout.compose_view_layout
    }
}
