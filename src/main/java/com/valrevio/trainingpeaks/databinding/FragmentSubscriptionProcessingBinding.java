/*
 * Binds the subscription-processing layout, R.layout.fragment_subscription_processing, which
 * exposes nine views: seven text views, a progress bar and a button. It carries two view-model
 * variables, one for the processing state and one for the chosen subscription, which a caller sets
 * after inflating or binding. The view fields are final and set once in the constructor, whereas
 * the two variables can be replaced at any time and are read back through the getters. All factory
 * methods pass this layout id to ViewDataBinding.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.processing.SubscriptionProcessingViewModel;
import com.valrevio.trainingpeaks.subscriptionpurchase.share.selectedsubscription.SelectedSubscriptionViewModel;

public abstract class FragmentSubscriptionProcessingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView subscriptionDescription;

    @NonNull
    public final MaterialTextView subscriptionDescriptionTitle;

    @NonNull
    public final ProgressBar subscriptionProcessingProgressbar;

    @NonNull
    public final MaterialTextView subscriptionProcessingTaxWarning;

    @NonNull
    public final MaterialTextView subscriptionResultNote;

    @NonNull
    public final Button subscriptionResultOk;

    @NonNull
    public final MaterialTextView subscriptionResultTitle;

    @NonNull
    public final MaterialTextView subscriptionTitle;

    @NonNull
    public final MaterialTextView subscriptionTitleTitle;

    /**
     * Both variables are null until assigned, and the getters return them unchanged.
     */
    @Bindable
    protected SubscriptionProcessingViewModel mViewModel;

    @Bindable
    protected SelectedSubscriptionViewModel mSelectedSubscription;

    /**
     * Takes the nine views in declaration order and stores each one once; _localFieldCount sets
     * how many observable fields ViewDataBinding tracks for this binding.
     */
    protected FragmentSubscriptionProcessingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView subscriptionDescription,
        MaterialTextView subscriptionDescriptionTitle, ProgressBar subscriptionProcessingProgressbar,
        MaterialTextView subscriptionProcessingTaxWarning, MaterialTextView subscriptionResultNote,
        Button subscriptionResultOk, MaterialTextView subscriptionResultTitle,
        MaterialTextView subscriptionTitle, MaterialTextView subscriptionTitleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionDescriptionTitle = subscriptionDescriptionTitle;
        this.subscriptionProcessingProgressbar = subscriptionProcessingProgressbar;
        this.subscriptionProcessingTaxWarning = subscriptionProcessingTaxWarning;
        this.subscriptionResultNote = subscriptionResultNote;
        this.subscriptionResultOk = subscriptionResultOk;
        this.subscriptionResultTitle = subscriptionResultTitle;
        this.subscriptionTitle = subscriptionTitle;
        this.subscriptionTitleTitle = subscriptionTitleTitle;
    }

    /**
     * Subclasses implement both setters, and null is accepted for either model.
     */
    public abstract void setViewModel(@Nullable SubscriptionProcessingViewModel viewModel);

    public abstract void setSelectedSubscription(
        @Nullable SelectedSubscriptionViewModel selectedSubscription);

    @Nullable
    public SubscriptionProcessingViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public SelectedSubscriptionViewModel getSelectedSubscription() {
        return mSelectedSubscription;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app installed one; a
     * non-null root supplies layout params even when attachToRoot is false.
     */
    @NonNull
    public static FragmentSubscriptionProcessingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is deprecated because the component is typed as Object; inflateInternal does
     * the inflation and returns the binding for this layout.
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionProcessingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionProcessingBinding>inflateInternal(inflater, R.layout.fragment_subscription_processing, root, attachToRoot, component);
    }

    /**
     * Inflates detached from any parent, so the caller must add the root view to a container.
     */
    @NonNull
    public static FragmentSubscriptionProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubscriptionProcessingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionProcessingBinding>inflateInternal(inflater, R.layout.fragment_subscription_processing, null, false, component);
    }

    @NonNull
    public static FragmentSubscriptionProcessingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSubscriptionProcessingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects the root view of an inflated subscription-processing layout; the layout id
        // selects the binding before the cast.
        return (FragmentSubscriptionProcessingBinding)bind(component, view, R.layout.fragment_subscription_processing);
    }
}
