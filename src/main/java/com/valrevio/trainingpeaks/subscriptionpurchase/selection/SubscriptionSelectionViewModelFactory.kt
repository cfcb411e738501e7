/*
 * Dagger implements this assisted factory; create builds a selection view model that reports query
 * failures to the given alerts view model.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection

import com.valrevio.trainingpeaks.subscriptionpurchase.share.error.PurchaseAlertsViewModel

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SubscriptionSelectionViewModelFactory {
    fun create(purchaseAlertsViewModel: PurchaseAlertsViewModel): SubscriptionSelectionViewModel
}
