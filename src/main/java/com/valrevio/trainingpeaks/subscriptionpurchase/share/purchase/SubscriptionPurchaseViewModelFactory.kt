/*
 * Dagger implements this assisted factory; create takes no arguments.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.purchase

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SubscriptionPurchaseViewModelFactory {
    fun create(): SubscriptionPurchaseViewModel
}
