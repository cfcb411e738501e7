/*
 * The subscription the user chose to buy, shared by the selection, processing and result screens:
 * the store's product and the details shown for it.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.selectedsubscription

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.ProductDetails
import com.valrevio.common.models.features.billing.TpProductDetails

import dagger.assisted.AssistedInject

class SelectedSubscriptionViewModel @AssistedInject constructor() {
    var product: ProductDetails? = null
        private set
    val subscription = MutableLiveData<TpProductDetails?>()

    fun select(product: ProductDetails, details: TpProductDetails) {
        this.product = product
        subscription.value = details
    }
}
