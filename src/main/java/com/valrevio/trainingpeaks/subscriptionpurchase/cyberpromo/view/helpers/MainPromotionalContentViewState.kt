/*
 * Holds the four string resource ids that MainPromotionalContent turns into its title and price
 * texts.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers

import androidx.annotation.StringRes

data class MainPromotionalContentViewState(
    @StringRes val title: Int,
    @StringRes val fullPrice: Int,
    @StringRes val discountedPrice: Int,
    @StringRes val monthlyBreakdownText: Int,
)
