/*
 * Stand-in for the app store's billing service, which can't be reached here. It lists the store's
 * subscription products (as the billing library's ProductDetails) and answers every purchase
 * unpaid: billing is unavailable, nothing is bought and nothing is owned. `store` is what answers
 * a purchase; nothing in the app sets it, only a test may put another in its place.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.billing

import android.app.Activity

import androidx.annotation.VisibleForTesting

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tpdatastructures.api.TpResult
import com.valrevio.common.tprequests.features.billing.BillingFlowFailure

import org.json.JSONArray
import org.json.JSONObject

object StoreBilling {
    fun interface Store {
        fun purchase(activity: Activity, product: ProductDetails): TpResult<Purchase, BillingFlowFailure>
    }

    private val unpaid = Store { _, _ ->
        Failure(BillingFlowFailure(BillingFlowFailure.BILLING_UNAVAILABLE, "Billing service unavailable on device."))
    }

    @VisibleForTesting
    var store: Store = unpaid

    private class Product(val id: String, val title: String, val description: String, val price: String, val micros: Long, val period: String)

    private val products = listOf(
        Product("com.valrevio.trainingpeaks.premium.annual", "Annual - \$10.83* per month", "Billed yearly at \$129.99", "\$129.99", 129_990_000, "P1Y"),
        Product("com.valrevio.trainingpeaks.premium.monthly", "Monthly - \$19.99* per month", "Billed monthly", "\$19.99", 19_990_000, "P1M")
    )

    fun queryProductDetails(productIds: List<String>): TpResult<List<ProductDetails>, BillingFlowFailure> {
        val found = products.filter { it.id in productIds }
        return if (found.isEmpty()) {
            Failure(BillingFlowFailure(BillingFlowFailure.ITEM_UNAVAILABLE, "No product among $productIds"))
        } else {
            Success(found.map { productDetails(it) })
        }
    }

    /** The billing library makes ProductDetails only from the store's JSON, through a hidden constructor. */
    private fun productDetails(product: Product): ProductDetails {
        val phase = JSONObject()
            .put("formattedPrice", product.price)
            .put("priceAmountMicros", product.micros)
            .put("priceCurrencyCode", "USD")
            .put("billingPeriod", product.period)
            .put("billingCycleCount", 0)
            .put("recurrenceMode", 1)
        val offer = JSONObject()
            .put("basePlanId", product.period.lowercase())
            .put("offerIdToken", product.id + ":" + product.period)
            .put("offerTags", JSONArray())
            .put("pricingPhases", JSONArray().put(phase))
        val json = JSONObject()
            .put("productId", product.id)
            .put("type", "subs")
            .put("title", product.title)
            .put("name", product.title.substringBefore(" -"))
            .put("description", product.description)
            .put("subscriptionOfferDetails", JSONArray().put(offer))
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(json.toString())
    }
}
