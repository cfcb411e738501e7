package com.valrevio.trainingpeaks.activityfeed.view.items

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.databinding.FeedTileBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * A feed tile of an item other than a workout (metrics, nutrition, a calendar note, a goal list,
 * availability): its title and details; a tap does [onClick], a long press [onLongClick].
 */
class FeedTileItem(
    private val title: String,
    private val details: String,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Boolean = { false }
) : BindableItem<FeedTileBinding>() {
    override fun getLayout() = R.layout.feed_tile

    override fun bind(viewBinding: FeedTileBinding, position: Int) {
        viewBinding.feedTileTitle.text = title
        viewBinding.feedTileDetails.text = details
        viewBinding.root.setOnClickListener { onClick() }
        viewBinding.root.setOnLongClickListener { onLongClick() }
    }
}
