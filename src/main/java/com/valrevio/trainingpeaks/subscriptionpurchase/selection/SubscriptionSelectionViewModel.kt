/*
 * The subscription selection: asks the store for the subscription products, offers each with its
 * price (the one with the longest billing period chosen first), and asks for the purchase of the
 * chosen one. A failed product query is shown as an alert.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.ProductDetails
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.common.models.features.billing.TpProductDetails
import com.valrevio.common.tpandroidrequests.features.billing.GetProductDetailsNetwork
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tprequests.features.billing.BillingFlowFailure
import com.valrevio.trainingpeaks.core.model.user.User
import com.valrevio.trainingpeaks.core.util.datetime.SimpleDateFormatter
import com.valrevio.trainingpeaks.subscriptionpurchase.share.error.PurchaseAlertsViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

import org.joda.time.Period

/**
 * Products arrive asynchronously. Which item is chosen is kept in each SubscriptionViewModel's
 * selected flag, not in a field here.
 */
class SubscriptionSelectionViewModel @AssistedInject constructor(
    private val logger: Logger,
    private val dateFormatter: SimpleDateFormatter,
    private val modernLogger: com.valrevio.trainingpeaks.core.logging.Logger,
    @Assisted private val purchaseAlertsViewModel: PurchaseAlertsViewModel
) : ViewModel() {
    /**
     * The fragment sets it from its user collection for the layout to bind.
     */
    val user = MutableLiveData<User>()
    /**
     * It starts as an empty list rather than null, so select and selectedSubscription work before
     * products load.
     */
    val subscriptions = MutableLiveData<List<SubscriptionViewModel>>(emptyList())
    /**
     * It is set only when the user has an expiry date and a format is given; otherwise it keeps
     * its last value.
     */
    val observableRenewMessage = MutableLiveData<String>()

    /** The subscription the user asked to buy; the screen starts the store's purchase flow. */
    val purchaseRequest = MutableLiveData<SubscriptionViewModel?>()

    /** Set when the user puts off renewing. */
    val closeRequest = MutableLiveData(false)

    /**
     * renewMessage is a format string filled with the expiry as a short date as its one argument.
     */
    fun setUser(user: User, renewMessage: String?) {
        this.user.value = user
        user.expireDate?.let { expiry ->
            renewMessage?.let { observableRenewMessage.value = String.format(it, dateFormatter.formatShortDate(expiry.toLocalDate())) }
        }
    }

    fun loadProducts(productIds: List<String>) {
        // viewModelScope cancels the query if the view model is cleared before the store answers.
        viewModelScope.launch {
            when (val result = GetProductDetailsNetwork(productIds).execute()) {
                is Success -> offer(result.resultData)
                is Failure -> onQueryFailed(result.cause)
                // A null result is reported as billing unavailable and takes the same
                // log-and-alert path as a failure.
                null -> onQueryFailed(BillingFlowFailure(BillingFlowFailure.BILLING_UNAVAILABLE, "No billing service"))
            }
        }
    }

    private fun offer(products: List<ProductDetails>) {
        logger.d("%d subscription products offered", products.size)
        // Each item gets select as its tap callback, so tapping any item makes it the only one
        // selected.
        val offered = products.map { SubscriptionViewModel(it, it.toTpProductDetails(), ::select) }
        // The product with the longest billing period is marked best deal. For example, "P1Y"
        // counts 12 months and "P1M" counts 1, so the annual one wins. Ties go to the first in the
        // list, and an empty list marks nothing.
        offered.maxByOrNull { periodInMonths(it.productDetails.period) }?.productDetails?.bestDeal = true
        // The list is published before select runs, because select walks subscriptions.value.
        subscriptions.value = offered
        // The best deal starts out chosen; with no products nothing is chosen.
        offered.firstOrNull { it.productDetails.bestDeal }?.let { select(it) }
    }

    private fun onQueryFailed(failure: BillingFlowFailure) {
        modernLogger.log(com.valrevio.trainingpeaks.core.logging.Logger.Level.WARN, TAG, "Product query failed: ${failure.debugMessage}")
        purchaseAlertsViewModel.showFailure(failure)
    }

    private fun select(subscription: SubscriptionViewModel) {
        // Items are compared by identity: the given item becomes true and all others false. An
        // item not in the list leaves none selected.
        subscriptions.value.orEmpty().forEach { it.selected.value = it === subscription }
    }

    val selectedSubscription: SubscriptionViewModel?
        get() = subscriptions.value.orEmpty().firstOrNull { it.selected.value == true }

    fun onBuyItButtonClick() {
        // Nothing happens when no item is selected.
        selectedSubscription?.let { purchaseRequest.value = it }
    }

    fun onRenewButtonClicked() {
        onBuyItButtonClick()
    }

    fun onLaterButtonClicked() {
        closeRequest.value = true
    }

    companion object {
        private const val TAG = "SubscriptionSelection"

        /**
         * Only years and months count, so "P1Y6M" gives 18 and "P2W" gives 0. An empty or
         * unparsable period, as for a product without a pricing phase, also gives 0.
         */
        private fun periodInMonths(period: String): Int =
            runCatching { Period.parse(period).let { it.years * 12 + it.months } }.getOrDefault(0)

        /** The store's product as the price views show it: its base plan's price and period. */
        private fun ProductDetails.toTpProductDetails(): TpProductDetails {
            // Only the first offer's first pricing phase is read. When there is none, the price
            // and period are empty strings.
            val phase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            return TpProductDetails(
                productId = productId,
                title = title,
                description = description,
                savings = "",
                formattedPrice = phase?.formattedPrice ?: "",
                period = phase?.billingPeriod ?: "",
                bestDeal = false
            )
        }
    }
}
