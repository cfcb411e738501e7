/*
 * Holds the string resource IDs and the background that the footer composable reads for its button
 * label and fill.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers

import androidx.annotation.StringRes
import com.valrevio.trainingpeaks.athletehome.compose.AnyBackground

data class CyberPromoFooterContentState(
    @param:StringRes val primaryCtaText: Int,
    val primaryCtaBackground: AnyBackground,
    @param:StringRes val secondaryCtaText: Int,
    @param:StringRes val disclaimerText: Int
)
