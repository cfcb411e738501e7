/*
 * The subscription screen: the selection of a subscription (in the layout that the extra
 * subscription_layout_type names: DEFAULT, EXPIRED or TO_EXPIRE), the processing of its purchase
 * through the store, and the result. It holds the view models its fragments share, answers the
 * product query from the store's billing service, and shows the purchase alerts, from which the
 * user may report the problem.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase

import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.valrevio.common.core.actions.registerExecutor
import com.valrevio.common.tpandroidrequests.features.billing.GetProductDetailsNetwork
import com.valrevio.common.tprequests.features.billing.BillingFlowFailure
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.activity.ActivityBase
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.subscriptionpurchase.billing.StoreBilling
import com.valrevio.trainingpeaks.subscriptionpurchase.processing.SubscriptionProcessingFragment
import com.valrevio.trainingpeaks.subscriptionpurchase.result.SubscriptionResultFragment
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionLayoutType
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionFragment
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionViewModel
import com.valrevio.trainingpeaks.subscriptionpurchase.share.error.PurchaseAlertsViewModel
import com.valrevio.trainingpeaks.subscriptionpurchase.share.error.PurchaseAlertsViewModelFactory
import com.valrevio.trainingpeaks.subscriptionpurchase.share.purchase.SubscriptionPurchaseViewModel
import com.valrevio.trainingpeaks.subscriptionpurchase.share.purchase.SubscriptionPurchaseViewModelFactory
import com.valrevio.trainingpeaks.subscriptionpurchase.share.selectedsubscription.SelectedSubscriptionViewModel
import com.valrevio.trainingpeaks.subscriptionpurchase.share.selectedsubscription.SelectedSubscriptionViewModelFactory
import com.valrevio.trainingpeaks.subscriptionpurchase.zendesk.TicketDialogFragment

import javax.inject.Inject

/**
 * Moves through the screens in one container: selection first, then processing pushed on the back
 * stack, then the result in place of both. The fragments call startPurchase, showResult and
 * showSelection to move between them.
 */
class SubscriptionPurchaseActivity : ActivityBase() {
    @Inject lateinit var purchaseAlertsViewModelFactory: PurchaseAlertsViewModelFactory
    @Inject lateinit var subscriptionPurchaseViewModelFactory: SubscriptionPurchaseViewModelFactory
    @Inject lateinit var selectedSubscriptionViewModelFactory: SelectedSubscriptionViewModelFactory

    /**
     * Created fresh by the factories in every onCreate. Reading one before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alertsViewModel: PurchaseAlertsViewModel
    lateinit var purchaseViewModel: SubscriptionPurchaseViewModel
    lateinit var selectedSubscriptionViewModel: SelectedSubscriptionViewModel

    /**
     * Read from the intent on each access. A missing or unrecognised string, for which fromString
     * gives null, falls back to DEFAULT.
     */
    val layoutType: SubscriptionLayoutType
        get() = SubscriptionLayoutType.fromString(intent.getStringExtra(SubscriptionLayoutType.INTENT_KEY))
            ?: SubscriptionLayoutType.DEFAULT

    /**
     * Holds the dialog currently shown, so a new alert can close the previous one first.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * The component may be null, and injection is then skipped, leaving the factories
     * uninitialised.
     */
    override fun injectSelf(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alertsViewModel = purchaseAlertsViewModelFactory.create()
        purchaseViewModel = subscriptionPurchaseViewModelFactory.create()
        selectedSubscriptionViewModel = selectedSubscriptionViewModelFactory.create()
        // Ties the product-details request for SUBSCRIPTION_PRODUCT_IDS to
        // StoreBilling.queryProductDetails for the same ids. It is registered before the layout
        // and the selection fragment are created.
        registerExecutor(GetProductDetailsNetwork(SUBSCRIPTION_PRODUCT_IDS)) {
            StoreBilling.queryProductDetails(SUBSCRIPTION_PRODUCT_IDS)
        }
        setContentView(R.layout.activity_subscription_purchase)
        // Observing with the activity as owner stops delivery when the activity is destroyed. A
        // null value shows no dialog.
        alertsViewModel.alert.observe(this) { failure -> failure?.let { showAlert(it) } }
        // Only a first creation adds the selection fragment, because after re-creation the
        // fragment manager restores the current one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.subscription_purchase_container, SubscriptionSelectionFragment())
                .commit()
        }
    }

    fun startPurchase(subscription: SubscriptionViewModel) {
        // The chosen product is stored before the processing screen replaces the selection. The
        // back-stack entry lets Back or showSelection return to the selection.
        selectedSubscriptionViewModel.select(subscription.product, subscription.productDetails)
        supportFragmentManager.beginTransaction()
            .replace(R.id.subscription_purchase_container, SubscriptionProcessingFragment())
            .addToBackStack(null)
            .commit()
    }

    fun showResult() {
        // The pop is queued before the replace, so the processing entry is undone first. The
        // result then replaces the restored selection off the back stack, and Back from the result
        // closes the activity.
        supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction()
            .replace(R.id.subscription_purchase_container, SubscriptionResultFragment())
            .commit()
    }

    fun showSelection() {
        // Undoes the processing entry and shows the selection again. It does nothing if the back
        // stack is empty.
        supportFragmentManager.popBackStack()
    }

    private fun showAlert(failure: BillingFlowFailure) {
        // Dismisses any earlier dialog, so at most one alert is on screen.
        alertDialog?.dismiss()
        alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.purchase_error)
            .setMessage(failure.debugMessage)
            .setPositiveButton(R.string.ok) { _, _ -> alertsViewModel.dismiss() }
            .setNeutralButton(R.string.report_purchase_problem) { _, _ ->
                alertsViewModel.dismiss()
                // The report dialog is given the failure's debug message, the same text the alert
                // showed.
                TicketDialogFragment.newInstance(failure.debugMessage).show(supportFragmentManager, TicketDialogFragment.TAG)
            }
            .setOnCancelListener { alertsViewModel.dismiss() }
            .show()
    }

    companion object {
        /**
         * These ids are used both for the registered product-details request and for the store
         * query that answers it.
         */
        val SUBSCRIPTION_PRODUCT_IDS = listOf(
            "com.valrevio.trainingpeaks.premium.annual",
            "com.valrevio.trainingpeaks.premium.monthly"
        )
    }
}
