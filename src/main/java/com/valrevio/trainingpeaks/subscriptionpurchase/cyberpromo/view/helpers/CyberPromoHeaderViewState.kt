/*
 * Holds the string resource ids of the paywall header's title and subtitle.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view.helpers

import androidx.annotation.StringRes

data class CyberPromoHeaderViewState(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
)
