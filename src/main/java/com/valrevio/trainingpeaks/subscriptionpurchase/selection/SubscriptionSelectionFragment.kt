/*
 * The subscription selection in the layout the screen was opened with: the products with their
 * prices (annual chosen first), the buy button, and for a subscription about to expire the renew
 * and later buttons. The user comes from the data model; a purchase asked for goes to the screen.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.fragment.FragmentBase
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.databinding.SubscriptionCheckoutLayoutBinding
import com.valrevio.trainingpeaks.databinding.SubscriptionPriceLayoutBinding
import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionPurchaseActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionUtils

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class SubscriptionSelectionFragment : FragmentBase() {
    @Inject lateinit var selectionViewModelFactory: SubscriptionSelectionViewModelFactory
    @Inject lateinit var rxDataModel: RxDataModel

    private lateinit var viewModel: SubscriptionSelectionViewModel
    private var pricesLayout: SubscriptionPriceLayoutBinding? = null

    private val host: SubscriptionPurchaseActivity
        get() = requireActivity() as SubscriptionPurchaseActivity

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                selectionViewModelFactory.create(host.alertsViewModel) as T
        })[SubscriptionSelectionViewModel::class.java]
        if (savedInstanceState == null) {
            viewModel.loadProducts(SubscriptionPurchaseActivity.SUBSCRIPTION_PRODUCT_IDS)
        }
    }

    /**
     * The layout's own bindings wait on the header's premium badge (see README), so the layout is
     * inflated as it stands and its price and checkout parts are bound with their own bindings.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutType = host.layoutType
        val root = inflater.inflate(LAYOUTS.getValue(layoutType), container, false)
        if (layoutType == SubscriptionLayoutType.TO_EXPIRE) {
            root.findViewWithTag<View>(RENEW_BUTTON).setOnClickListener { viewModel.onRenewButtonClicked() }
            root.findViewWithTag<View>(LATER_BUTTON).setOnClickListener { viewModel.onLaterButtonClicked() }
            viewModel.observableRenewMessage.observe(viewLifecycleOwner) {
                ViewCompat.requireViewById<TextView>(root, R.id.subscription_to_expire_message).text = it
            }
        } else {
            pricesLayout = SubscriptionPriceLayoutBinding.bind(ViewCompat.requireViewById(root, R.id.subscription_prices_layout)).also {
                it.lifecycleOwner = viewLifecycleOwner
            }
            SubscriptionCheckoutLayoutBinding.bind(ViewCompat.requireViewById(root, R.id.subscription_checkout_container)).also {
                it.viewModel = viewModel
                it.lifecycleOwner = viewLifecycleOwner
            }
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.subscriptions.observe(viewLifecycleOwner) { subscriptions ->
            pricesLayout?.let {
                it.subscriptionPriceItemAnnual.viewModel = SubscriptionUtils.handleSubscriptionPriceView(subscriptions, ANNUAL, true)
                it.subscriptionPriceItemMonthly.viewModel = SubscriptionUtils.handleSubscriptionPriceView(subscriptions, MONTHLY, false)
            }
        }
        viewModel.purchaseRequest.observe(viewLifecycleOwner) { subscription ->
            subscription?.let {
                viewModel.purchaseRequest.value = null
                host.startPurchase(it)
            }
        }
        viewModel.closeRequest.observe(viewLifecycleOwner) { close -> if (close) host.finish() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                rxDataModel.user.asFlow().collect { viewModel.setUser(it, getString(R.string.subscription_renew_message)) }
            }
        }
    }

    override fun onDestroyView() {
        pricesLayout = null
        super.onDestroyView()
    }

    companion object {
        private val LAYOUTS = mapOf(
            SubscriptionLayoutType.DEFAULT to R.layout.subscription_default_layout,
            SubscriptionLayoutType.EXPIRED to R.layout.subscription_expired_layout,
            SubscriptionLayoutType.TO_EXPIRE to R.layout.subscription_to_expire_layout
        )
        private const val RENEW_BUTTON = "binding_2"
        private const val LATER_BUTTON = "binding_3"
        private const val ANNUAL = "annual"
        private const val MONTHLY = "monthly"
    }
}
