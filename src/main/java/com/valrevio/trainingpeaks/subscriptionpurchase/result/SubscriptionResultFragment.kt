/*
 * Shows the completed purchase (the subscription, its order id and time) and fetches the user
 * again, whose account it changed. OK closes the subscription screen.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.result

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

import javax.inject.Inject

/**
 * Everything it shows comes from the host activity's shared view models, which the selection and
 * processing screens filled before this one.
 */
class SubscriptionResultFragment : FragmentBase() {
    @Inject lateinit var resultViewModelFactory: SubscriptionResultViewModelFactory

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The refresh runs only on first creation; a recreated fragment with saved state does not
        // fetch the user again.
        if (savedInstanceState == null) {
            // The view model is built, used once and dropped. refreshUser asks RefreshHelper to
            // refresh with "SubscriptionPurchase" as its source.
            resultViewModelFactory.create().refreshUser()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the fragment sits in any other activity.
        val host = requireActivity() as SubscriptionPurchaseActivity
        val subscription = host.selectedSubscriptionViewModel.subscription.value
        val view = inflater.inflate(R.layout.fragment_subscription_result, container, false)
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_result_title).setText(R.string.subscription_purchased)
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_title_title).setText(R.string.subscription_name)
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_title).text = subscription?.title
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_description_title).setText(R.string.subscription_description_label)
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_description).text = subscription?.description
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_order_id_title).setText(R.string.subscription_order_id)
        // orderId and purchaseTime are null when no purchase was stored, and those fields then
        // show nothing.
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_order_id).text = host.purchaseViewModel.orderId
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_order_datetime_title).setText(R.string.subscription_order_time)
        // The purchase's epoch milliseconds become a DateTime in the device's default zone, shown
        // with a four-digit year and a 24-hour clock.
        ViewCompat.requireViewById<TextView>(view, R.id.subscription_datetime_id).text = host.purchaseViewModel.purchaseTime?.toString("yyyy-MM-dd HH:mm")
        // finish closes the whole purchase activity, not just this fragment.
        ViewCompat.requireViewById<View>(view, R.id.subscription_result_ok).setOnClickListener { host.finish() }
        return view
    }
}
