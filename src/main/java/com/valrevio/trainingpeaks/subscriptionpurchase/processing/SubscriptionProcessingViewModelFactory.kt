/*
 * Dagger implements this assisted factory; each create call builds a new processing view model
 * that reports store failures to the given alerts view model.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.processing

import com.valrevio.trainingpeaks.subscriptionpurchase.share.error.PurchaseAlertsViewModel

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SubscriptionProcessingViewModelFactory {
    fun create(alertsViewModel: PurchaseAlertsViewModel): SubscriptionProcessingViewModel
}
