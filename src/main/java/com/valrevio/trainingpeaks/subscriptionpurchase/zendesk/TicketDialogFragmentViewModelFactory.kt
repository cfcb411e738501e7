/*
 * Dagger implements this assisted factory; create takes no arguments.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.zendesk

import dagger.assisted.AssistedFactory

@AssistedFactory
interface TicketDialogFragmentViewModelFactory {
    fun create(): TicketDialogFragmentViewModel
}
