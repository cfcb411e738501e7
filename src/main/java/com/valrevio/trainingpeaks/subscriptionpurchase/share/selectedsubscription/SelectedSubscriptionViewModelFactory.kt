/*
 * Dagger implements this assisted factory; create takes no arguments and builds a new instance.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.selectedsubscription

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SelectedSubscriptionViewModelFactory {
    fun create(): SelectedSubscriptionViewModel
}
