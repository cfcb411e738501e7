/*
 * One subscription offered on the selection screen: its details, and whether it is the one chosen.
 * A tap on it asks the selection to choose it.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.ProductDetails
import com.valrevio.common.models.features.billing.TpProductDetails

class SubscriptionViewModel(
    val product: ProductDetails,
    val productDetails: TpProductDetails,
    private val onSelect: (SubscriptionViewModel) -> Unit
) {
    val selected = MutableLiveData(false)

    fun onViewClick() {
        onSelect(this)
    }
}
