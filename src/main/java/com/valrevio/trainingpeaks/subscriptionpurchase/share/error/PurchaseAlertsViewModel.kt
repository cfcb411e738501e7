/*
 * The purchase screens' alerts, shared by the subscription screen's fragments: what went wrong with
 * the store, shown by the screen until the user closes it.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.error

import androidx.lifecycle.MutableLiveData

import com.valrevio.common.tprequests.features.billing.BillingFlowFailure

import dagger.assisted.AssistedInject

class PurchaseAlertsViewModel @AssistedInject constructor() {
    /** The failure to tell the user of; null while there is none. */
    val alert = MutableLiveData<BillingFlowFailure?>()

    /** A purchase the user cancelled needs no alert. */
    fun showFailure(failure: BillingFlowFailure) {
        if (failure.responseCode != BillingFlowFailure.USER_CANCELED) {
            alert.value = failure
        }
    }

    fun dismiss() {
        alert.value = null
    }
}
