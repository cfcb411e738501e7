/*
 * Names the subscription screen layouts. fromString matches an entry's name exactly and returns
 * null for null or unknown input.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection

enum class SubscriptionLayoutType {
    DEFAULT,
    EXPIRED,
    TO_EXPIRE;

    companion object {
        const val INTENT_KEY = "subscription_layout_type"

        fun fromString(value: String?): SubscriptionLayoutType? {
            return entries.firstOrNull { it.name == value }
        }
    }
}
