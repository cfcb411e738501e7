/*
 * Dagger implements this assisted factory; create takes no arguments.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.result

import dagger.assisted.AssistedFactory

@AssistedFactory
interface SubscriptionResultViewModelFactory {
    fun create(): SubscriptionResultViewModel
}
