/*
 * Shows the chosen subscription while the store takes its purchase, then hands the store's answer
 * to the processing view model: the screen moves on to the result, or back to the selection.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.processing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.fragment.FragmentBase
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionPurchaseActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.billing.StoreBilling

import javax.inject.Inject

class SubscriptionProcessingFragment : FragmentBase() {
    @Inject lateinit var processingViewModelFactory: SubscriptionProcessingViewModelFactory

    /**
     * It is built in onCreate rather than kept by a ViewModelProvider, so a recreated fragment
     * gets a fresh instance whose purchased value starts at null.
     */
    private lateinit var viewModel: SubscriptionProcessingViewModel

    /**
     * The cast throws if the fragment is attached to any other activity, and requireActivity
     * throws while the fragment is detached.
     */
    private val host: SubscriptionPurchaseActivity
        get() = requireActivity() as SubscriptionPurchaseActivity

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host's alerts view model is passed in, so a failed purchase raises the alert the
        // whole purchase screen shares.
        viewModel = processingViewModelFactory.create(host.alertsViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_subscription_processing, container, false)
        // This is null when nothing was selected. The title and description then get null text and
        // show nothing.
        val subscription = host.selectedSubscriptionViewModel.subscription.value
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_result_title).setText(R.string.subscription_processing)
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_title_title).setText(R.string.subscription_name)
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_title).text = subscription?.title
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_description_title).setText(R.string.subscription_description_label)
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_description).text = subscription?.description
        // The OK button is hidden because there is nothing to confirm while the store still has
        // the purchase.
        ViewCompat.requireViewById<View>(view, R.id.subscription_result_ok).visibility = View.GONE
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before the purchase is posted, so it sees the answer that
        // onPurchaseResult sets. A null value means the store has not answered yet, and the screen
        // stays as it is.
        viewModel.purchased.observe(viewLifecycleOwner) { purchased ->
            when (purchased) {
                true -> host.showResult()
                false -> host.showSelection()
                null -> Unit
            }
        }
        // With no product chosen there is nothing to buy. The screen goes back to the selection
        // and no purchase starts.
        val product = host.selectedSubscriptionViewModel.product ?: return host.showSelection()
        // Posting runs the store call on a later main-thread turn, once the view is attached,
        // rather than inside onViewCreated.
        view.post {
            // The host's purchase view model goes along with the result, so a success stores the
            // purchase where the result screen reads its order id and time.
            viewModel.onPurchaseResult(StoreBilling.store.purchase(host, product), host.purchaseViewModel)
        }
    }
}
