/*
 * Declares the typed handles for the checkout layout (a buy button, a tax-warning TextView and a
 * terms TextView) and the slot that holds its view model. A subclass supplies setViewModel and the
 * binding logic. The static inflate and bind methods return whatever ViewDataBinding builds for
 * R.layout.subscription_checkout_layout, cast to this type.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel;

public abstract class SubscriptionCheckoutLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button subscriptionBuyIt;
    @NonNull
    public final TextView subscriptionTaxWarning;
    @NonNull
    public final TextView subscriptionTermsOfService;
    /**
     * Written by the subclass's setViewModel and only read here; getViewModel returns null until a
     * view model is set.
     */
    @Bindable
    protected SubscriptionSelectionViewModel mViewModel;

    /**
     * The subclass passes in views it has already located, so these final fields hold them for the
     * binding's lifetime. _localFieldCount goes straight to the base class as the number of
     * observables the subclass tracks.
     */
    protected SubscriptionCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Button subscriptionBuyIt,
                                                TextView subscriptionTaxWarning, TextView subscriptionTermsOfService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionBuyIt = subscriptionBuyIt;
        this.subscriptionTaxWarning = subscriptionTaxWarning;
        this.subscriptionTermsOfService = subscriptionTermsOfService;
    }
    public abstract void setViewModel(@Nullable SubscriptionSelectionViewModel viewModel);
    @Nullable
    public SubscriptionSelectionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SubscriptionCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added
        // to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SubscriptionCheckoutLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subscription_checkout_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriptionCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (SubscriptionCheckoutLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subscription_checkout_layout, null, false, component);
    }
    public static SubscriptionCheckoutLayoutBinding bind(@NonNull View view) {
        // The view must come from subscription_checkout_layout, because the two-argument form
        // binds against that layout id and casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscriptionCheckoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubscriptionCheckoutLayoutBinding)bind(component, view, R.layout.subscription_checkout_layout);
    }
}
