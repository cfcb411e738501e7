/*
 * Why a billing request failed: the store's response code and its message.
 */
package com.valrevio.common.tprequests.features.billing

data class BillingFlowFailure(
    val responseCode: Int,
    val debugMessage: String
) {
    companion object {
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
    }
}
