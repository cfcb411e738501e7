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

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.fragment.FragmentBase
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel
import com.valrevio.trainingpeaks.dagger.ActivityComponent
import com.valrevio.trainingpeaks.databinding.SubscriptionDefaultLayoutBinding
import com.valrevio.trainingpeaks.databinding.SubscriptionExpiredLayoutBinding
import com.valrevio.trainingpeaks.databinding.SubscriptionPriceLayoutBinding
import com.valrevio.trainingpeaks.databinding.SubscriptionToExpireLayoutBinding
import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionPurchaseActivity
import com.valrevio.trainingpeaks.subscriptionpurchase.SubscriptionUtils

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class SubscriptionSelectionFragment : FragmentBase() {
    @Inject lateinit var selectionViewModelFactory: SubscriptionSelectionViewModelFactory
    @Inject lateinit var rxDataModel: RxDataModel

    /**
     * The ViewModelProvider keeps it across configuration changes, so loaded products and the
     * current selection survive a rotation.
     */
    private lateinit var viewModel: SubscriptionSelectionViewModel
    /**
     * Only the default and expired layouts contain a prices layout. It is null for the to-expire
     * layout and between onDestroyView and the next onCreateView.
     */
    private var pricesLayout: SubscriptionPriceLayoutBinding? = null

    private val host: SubscriptionPurchaseActivity
        get() = requireActivity() as SubscriptionPurchaseActivity

    override fun injectSelf(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This provider factory wraps the assisted factory, so the host's alerts view model can be
        // passed in while the provider still owns the instance. The unchecked cast holds because
        // only SubscriptionSelectionViewModel is ever asked for.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                selectionViewModelFactory.create(host.alertsViewModel) as T
        })[SubscriptionSelectionViewModel::class.java]
        // Products are queried only on first creation.
        if (savedInstanceState == null) {
            viewModel.loadProducts(SubscriptionPurchaseActivity.SUBSCRIPTION_PRODUCT_IDS)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getValue throws if the host's layout type has no entry in LAYOUTS. The generated binding
        // class follows from the layout chosen.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, LAYOUTS.getValue(host.layoutType), container, false)
        // Each of the three binding types gets the view model. Any other binding type fails the
        // cast in the else branch.
        pricesLayout = when (binding) {
            is SubscriptionDefaultLayoutBinding -> binding.also { it.setViewModel(viewModel) }.subscriptionPricesLayout
            is SubscriptionExpiredLayoutBinding -> binding.also { it.setViewModel(viewModel) }.subscriptionPricesLayout
            else -> {
                (binding as SubscriptionToExpireLayoutBinding).setViewModel(viewModel)
                null
            }
        }
        // This lets LiveData expressions in the layout update for as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fires with the initial empty list and again when products arrive. With the
        // to-expire layout it changes nothing.
        viewModel.subscriptions.observe(viewLifecycleOwner) { subscriptions ->
            pricesLayout?.let {
                it.subscriptionPriceItemAnnual.viewModel = SubscriptionUtils.handleSubscriptionPriceView(subscriptions, ANNUAL, true)
                it.subscriptionPriceItemMonthly.viewModel = SubscriptionUtils.handleSubscriptionPriceView(subscriptions, MONTHLY, false)
            }
        }
        viewModel.purchaseRequest.observe(viewLifecycleOwner) { subscription ->
            subscription?.let {
                // The request is cleared before the purchase starts, so a re-attached observer or
                // recreated view does not see it again and start a second purchase.
                viewModel.purchaseRequest.value = null
                host.startPurchase(it)
            }
        }
        // closeRequest starts false and only onLaterButtonClicked sets it true.
        viewModel.closeRequest.observe(viewLifecycleOwner) { close -> if (close) host.finish() }
        // repeatOnLifecycle collects the user only while the view is at least STARTED. It cancels
        // the collection on stop and starts it again on start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The renew message format is read from resources here because the view model has
                // no Context. Each emitted user resets the user and the message.
                rxDataModel.user.asFlow().collect { viewModel.setUser(it, getString(R.string.subscription_renew_message)) }
            }
        }
    }

    override fun onDestroyView() {
        // The reference is dropped so the destroyed view's bindings are not held while the
        // fragment lives on.
        pricesLayout = null
        super.onDestroyView()
    }

    companion object {
        /**
         * There is one layout per layout type; a type missing here fails in onCreateView.
         */
        private val LAYOUTS = mapOf(
            SubscriptionLayoutType.DEFAULT to R.layout.subscription_default_layout,
            SubscriptionLayoutType.EXPIRED to R.layout.subscription_expired_layout,
            SubscriptionLayoutType.TO_EXPIRE to R.layout.subscription_to_expire_layout
        )
        /**
         * These keys are passed to SubscriptionUtils, one for the annual price item and one for
         * the monthly one.
         */
        private const val ANNUAL = "annual"
        private const val MONTHLY = "monthly"
    }
}
