/*
 * The home tab's special-offer banner: the card that SpecialOfferBannerViewModel chooses, shown in
 * a section of the home tab's list while the tab's view is started.
 */
package com.valrevio.trainingpeaks.athletehome.view

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.compose.AnyBackground
import com.valrevio.trainingpeaks.athletehome.compose.CyberPromotionGradient
import com.valrevio.trainingpeaks.athletehome.compose.SpecialOfferCardTheme
import com.valrevio.trainingpeaks.athletehome.compose.SpecialOfferCardViewState
import com.valrevio.trainingpeaks.athletehome.items.SpecialOfferItem
import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.SpecialOfferBannerType
import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.SpecialOfferBannerViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import kotlinx.coroutines.launch

/**
 * Each call to show starts its own collector, tied to the owner's lifecycle, that keeps the
 * section's top in step with the chosen banner.
 */
object SpecialOfferBanner {
    @JvmStatic
    fun show(owner: LifecycleOwner, context: Context, viewModel: SpecialOfferBannerViewModel, section: Section) {
        // The location is set before collection starts.
        viewModel.setLocation("AthleteHome")
        // Holds the groups this call added. Each emission removes exactly these before adding new
        // ones, and the value survives restarts of the repeat block.
        var shown: List<Group> = emptyList()
        owner.lifecycleScope.launch {
            // Collection stops when the owner leaves STARTED and starts the flow again when it
            // returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.specialOfferBannerTypeFlow.collect { type ->
                    section.removeAll(shown)
                    shown = when (type) {
                        // Clicks go to the view model. Closing passes the type shown, so the view
                        // model knows which banner to hide.
                        SpecialOfferBannerType.CyberPromo2025 -> listOf(
                            SpecialOfferItem(
                                SpecialOfferCardViewState(
                                    type = type,
                                    title = context.getString(R.string.special_offer_title),
                                    description = context.getString(R.string.special_offer_description),
                                    ctaText = context.getString(R.string.claim_offer),
                                    specialOfferCardTheme = SpecialOfferCardTheme(
                                        cardBackground = AnyBackground.Gradient(CyberPromotionGradient),
                                        ctaBackground = AnyBackground.SolidColor(Color.White),
                                        ctaTextColor = android.R.color.black,
                                    ),
                                    onCtaClick = viewModel::onClaimOfferClick,
                                    onClose = { viewModel.hideBanner(type) },
                                )
                            )
                        )
                        // With None, nothing is added, so the earlier banner simply disappears.
                        SpecialOfferBannerType.None -> emptyList()
                    }
                    // Index 0 puts the banner at the top of the section.
                    section.addAll(0, shown)
                }
            }
        }
    }
}
