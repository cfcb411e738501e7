/*
 * Describes a request, as a data class holding a product id list, typed to yield a list of
 * ProductDetails or a BillingFlowFailure.
 */
package com.valrevio.common.tpandroidrequests.features.billing

import com.android.billingclient.api.ProductDetails
import com.valrevio.common.core.actions.TpRequest
import com.valrevio.common.core.annotations.NetworkApi
import com.valrevio.common.tprequests.features.billing.BillingFlowFailure

@NetworkApi
data class GetProductDetailsNetwork(
    val productIdList: List<String>
) : TpRequest<List<ProductDetails>, BillingFlowFailure>()
