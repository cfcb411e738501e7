/*
 * The result of a completed purchase: the user's account changed, so the user and the data shown
 * for it are fetched again.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.result

import com.valrevio.trainingpeaks.main.RefreshHelper

import dagger.assisted.AssistedInject

class SubscriptionResultViewModel @AssistedInject constructor(
    private val refreshHelper: RefreshHelper
) {
    fun refreshUser() {
        refreshHelper.doRefresh(REFRESH_SOURCE)
    }

    companion object {
        private const val REFRESH_SOURCE = "SubscriptionPurchase"
    }
}
