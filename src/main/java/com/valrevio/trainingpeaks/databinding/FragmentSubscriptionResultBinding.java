/*
 * Binds the subscription-result layout, R.layout.fragment_subscription_result, which has ten
 * views: nine text views and one button. It holds three view-model variables: the result-screen
 * model, the selected subscription and the purchase. The caller assigns them after inflating or
 * binding, and subclasses implement the setters. The views are final and fixed at construction.
 * Every factory method routes through ViewDataBinding with this layout id, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.result.SubscriptionResultViewModel;
import com.valrevio.trainingpeaks.subscriptionpurchase.share.purchase.SubscriptionPurchaseViewModel;
import com.valrevio.trainingpeaks.subscriptionpurchase.share.selectedsubscription.SelectedSubscriptionViewModel;

public abstract class FragmentSubscriptionResultBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView subscriptionDatetimeId;

    @NonNull
    public final MaterialTextView subscriptionDescription;

    @NonNull
    public final MaterialTextView subscriptionDescriptionTitle;

    @NonNull
    public final MaterialTextView subscriptionOrderDatetimeTitle;

    @NonNull
    public final MaterialTextView subscriptionOrderId;

    @NonNull
    public final MaterialTextView subscriptionOrderIdTitle;

    @NonNull
    public final Button subscriptionResultOk;

    @NonNull
    public final MaterialTextView subscriptionResultTitle;

    @NonNull
    public final MaterialTextView subscriptionTitle;

    @NonNull
    public final MaterialTextView subscriptionTitleTitle;

    /**
     * The three variable holders start as null and can be replaced later; each getter returns its
     * holder as is.
     */
    @Bindable
    protected SubscriptionResultViewModel mViewModel;

    @Bindable
    protected SelectedSubscriptionViewModel mSelectedSubscription;

    @Bindable
    protected SubscriptionPurchaseViewModel mPurchase;

    /**
     * Stores the ten views in the order received, each exactly once; the _localFieldCount given to
     * ViewDataBinding fixes how many observable fields can be watched.
     */
    protected FragmentSubscriptionResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView subscriptionDatetimeId,
        MaterialTextView subscriptionDescription, MaterialTextView subscriptionDescriptionTitle,
        MaterialTextView subscriptionOrderDatetimeTitle, MaterialTextView subscriptionOrderId,
        MaterialTextView subscriptionOrderIdTitle, Button subscriptionResultOk,
        MaterialTextView subscriptionResultTitle, MaterialTextView subscriptionTitle,
        MaterialTextView subscriptionTitleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionDatetimeId = subscriptionDatetimeId;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionDescriptionTitle = subscriptionDescriptionTitle;
        this.subscriptionOrderDatetimeTitle = subscriptionOrderDatetimeTitle;
        this.subscriptionOrderId = subscriptionOrderId;
        this.subscriptionOrderIdTitle = subscriptionOrderIdTitle;
        this.subscriptionResultOk = subscriptionResultOk;
        this.subscriptionResultTitle = subscriptionResultTitle;
        this.subscriptionTitle = subscriptionTitle;
        this.subscriptionTitleTitle = subscriptionTitleTitle;
    }

    /**
     * Subclasses implement all three setters, and each setter accepts null.
     */
    public abstract void setViewModel(@Nullable SubscriptionResultViewModel viewModel);

    public abstract void setSelectedSubscription(
        @Nullable SelectedSubscriptionViewModel selectedSubscription);

    public abstract void setPurchase(@Nullable SubscriptionPurchaseViewModel purchase);

    @Nullable
    public SubscriptionResultViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public SelectedSubscriptionViewModel getSelectedSubscription() {
        return mSelectedSubscription;
    }

    /**
     * Returns the purchase model, or null if none has been assigned.
     */
    @Nullable
    public SubscriptionPurchaseViewModel getPurchase() {
        return mPurchase;
    }

    /**
     * With a non-null root, the layout params come from that parent even if attachToRoot is false;
     * the default component is null unless the app set one.
     */
    @NonNull
    public static FragmentSubscriptionResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component as Object; inflateInternal inflates the layout
     * and returns its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionResultBinding>inflateInternal(inflater, R.layout.fragment_subscription_result, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the returned root has no parent layout params and the caller must
     * attach it.
     */
    @NonNull
    public static FragmentSubscriptionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubscriptionResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionResultBinding>inflateInternal(inflater, R.layout.fragment_subscription_result, null, false, component);
    }

    /**
     * Wraps an existing root view of this layout using the default component.
     */
    @NonNull
    public static FragmentSubscriptionResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubscriptionResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to create, and the result is cast
        // to this type.
        return (FragmentSubscriptionResultBinding)bind(component, view, R.layout.fragment_subscription_result);
    }
}
