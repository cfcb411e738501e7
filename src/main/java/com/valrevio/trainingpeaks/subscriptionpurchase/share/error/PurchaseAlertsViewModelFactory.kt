/*
 * Dagger implements this assisted factory; create takes no arguments.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.error

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PurchaseAlertsViewModelFactory {
    fun create(): PurchaseAlertsViewModel
}
