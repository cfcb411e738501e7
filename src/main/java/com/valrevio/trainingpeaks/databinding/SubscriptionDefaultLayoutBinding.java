/*
 * Declares the handles for the default subscription screen: a title TextView, a RecyclerView list,
 * the main LinearLayout, and three nested bindings for the header, price and checkout layouts. A
 * subclass provides setViewModel and the binding logic. The static inflate and bind methods create
 * a binding for R.layout.subscription_default_layout, or attach one to an existing view, and cast
 * the result to this type.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel;

public abstract class SubscriptionDefaultLayoutBinding extends ViewDataBinding {
    /**
     * The included layouts are exposed as binding objects rather than views, so callers reach each
     * one's views and view model through its own binding.
     */
    @NonNull
    public final SubscriptionCheckoutLayoutBinding subscriptionCheckoutContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subscriptionList;
    @NonNull
    public final SubscriptionHeaderLayoutBinding subscriptionMainAdLayout;
    @NonNull
    public final android.widget.LinearLayout subscriptionMainLayout;
    @NonNull
    public final SubscriptionPriceLayoutBinding subscriptionPricesLayout;
    @NonNull
    public final TextView subscriptionTitle;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel, which gives null until
     * a view model is set.
     */
    @Bindable
    protected SubscriptionSelectionViewModel mViewModel;

    /**
     * Each field is final and assigned once here, so callers must pass views and nested bindings
     * that are already resolved.
     */
    protected SubscriptionDefaultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SubscriptionCheckoutLayoutBinding subscriptionCheckoutContainer,
                                               androidx.recyclerview.widget.RecyclerView subscriptionList, SubscriptionHeaderLayoutBinding subscriptionMainAdLayout, android.widget.LinearLayout subscriptionMainLayout,
                                               SubscriptionPriceLayoutBinding subscriptionPricesLayout, TextView subscriptionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionCheckoutContainer = subscriptionCheckoutContainer;
        this.subscriptionList = subscriptionList;
        this.subscriptionMainAdLayout = subscriptionMainAdLayout;
        this.subscriptionMainLayout = subscriptionMainLayout;
        this.subscriptionPricesLayout = subscriptionPricesLayout;
        this.subscriptionTitle = subscriptionTitle;
    }
    public abstract void setViewModel(@Nullable SubscriptionSelectionViewModel viewModel);
    @Nullable
    public SubscriptionSelectionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SubscriptionDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added
        // to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SubscriptionDefaultLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subscription_default_layout, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriptionDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container, so the root gets no layout parameters from one.
        return (SubscriptionDefaultLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.subscription_default_layout, null, false, component);
    }
    public static SubscriptionDefaultLayoutBinding bind(@NonNull View view) {
        // The view must come from subscription_default_layout, because the two-argument form binds
        // against that layout id and casts to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscriptionDefaultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (SubscriptionDefaultLayoutBinding)bind(component, view, R.layout.subscription_default_layout);
    }
}
