/*
 * Takes the store's answer to a purchase: a completed purchase goes to the shared purchase view
 * model and the screen moves on to the result; a failure is logged and shown as an alert, and the
 * screen goes back to the selection.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.processing

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase
import com.valrevio.common.core.util.logging.Logger
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tpdatastructures.api.TpResult
import com.valrevio.common.tprequests.features.billing.BillingFlowFailure
import com.valrevio.trainingpeaks.subscriptionpurchase.share.error.PurchaseAlertsViewModel
import com.valrevio.trainingpeaks.subscriptionpurchase.share.purchase.SubscriptionPurchaseViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class SubscriptionProcessingViewModel @AssistedInject constructor(
    private val logger: Logger,
    private val modernLogger: com.valrevio.trainingpeaks.core.logging.Logger,
    @Assisted private val alertsViewModel: PurchaseAlertsViewModel
) {
    /** Null while the store has not answered; then whether the purchase completed. */
    val purchased = MutableLiveData<Boolean?>()

    fun onPurchaseResult(
        result: TpResult<Purchase, BillingFlowFailure>,
        purchaseViewModel: SubscriptionPurchaseViewModel
    ) {
        when (result) {
            is Success -> {
                logger.i("Purchase %s completed", result.resultData.orderId)
                purchaseViewModel.purchase.value = result.resultData
                purchased.value = true
            }
            is Failure -> {
                modernLogger.log(
                    com.valrevio.trainingpeaks.core.logging.Logger.Level.WARN,
                    TAG,
                    "Purchase failed (${result.cause.responseCode}): ${result.cause.debugMessage}"
                )
                alertsViewModel.showFailure(result.cause)
                purchased.value = false
            }
        }
    }

    companion object {
        private const val TAG = "SubscriptionProcessing"
    }
}
