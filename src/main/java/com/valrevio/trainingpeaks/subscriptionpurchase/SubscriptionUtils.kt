/*
 * Finds a subscription by a case-insensitive partial match on its product ID and posts the given
 * selection flag to its selected value; handleSubscriptionPriceView only delegates to this lookup.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase

import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionViewModel

object SubscriptionUtils {
    fun handleSubscriptionPriceView(
        subscriptions: List<SubscriptionViewModel>,
        productId: String,
        isSelected: Boolean
    ): SubscriptionViewModel? {
        return getSubscription(subscriptions, productId, isSelected)
    }

    fun getSubscription(
        subscriptions: List<SubscriptionViewModel>,
        productId: String,
        isSelected: Boolean
    ): SubscriptionViewModel? {

        // The first match in list order wins, so a short productId contained in several product
        // IDs picks the earliest one; with no match the result is null and nothing is posted.
        val subscription = subscriptions.find {
            it.productDetails.productId.contains(
                other = productId,
                ignoreCase = true
            )
        }
        subscription?.selected?.postValue(isSelected)
        return subscription
    }
}
