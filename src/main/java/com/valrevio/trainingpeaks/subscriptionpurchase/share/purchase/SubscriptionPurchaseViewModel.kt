/*
 * The purchase the store completed, shared by the processing and result screens: its order id and
 * the time it was made.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.purchase

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase

import dagger.assisted.AssistedInject

import org.joda.time.DateTime

class SubscriptionPurchaseViewModel @AssistedInject constructor() {
    val purchase = MutableLiveData<Purchase?>()

    val orderId: String?
        get() = purchase.value?.orderId

    val purchaseTime: DateTime?
        get() = purchase.value?.let { DateTime(it.purchaseTime) }
}
