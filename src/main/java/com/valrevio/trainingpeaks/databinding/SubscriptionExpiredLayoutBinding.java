/*
 * Declares the shared binding type for the subscription expired layout: public fields for its
 * views and three included bindings, a nullable view model slot, and static factories that inflate
 * or bind that layout. Concrete subclasses fill the fields through the protected constructor and
 * implement setViewModel. Callers get an instance only through the inflate and bind overloads,
 * which fall back to the default binding component when none is given.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel;

public abstract class SubscriptionExpiredLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SubscriptionCheckoutLayoutBinding subscriptionCheckoutContainer;

  @NonNull
  public final SubscriptionHeaderLayoutBinding subscriptionExpiredAdLayout;

  @NonNull
  public final LinearLayout subscriptionExpiredLayout;

  @NonNull
  public final TextView subscriptionExpiredMessage;

  @NonNull
  public final TextView subscriptionExpiredTitle;

  @NonNull
  public final SubscriptionPriceLayoutBinding subscriptionPricesLayout;

  @Bindable
  protected SubscriptionSelectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed straight to the
   * base class.
   */
  protected SubscriptionExpiredLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubscriptionCheckoutLayoutBinding subscriptionCheckoutContainer,
      SubscriptionHeaderLayoutBinding subscriptionExpiredAdLayout,
      LinearLayout subscriptionExpiredLayout, TextView subscriptionExpiredMessage,
      TextView subscriptionExpiredTitle, SubscriptionPriceLayoutBinding subscriptionPricesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionCheckoutContainer = subscriptionCheckoutContainer;
    this.subscriptionExpiredAdLayout = subscriptionExpiredAdLayout;
    this.subscriptionExpiredLayout = subscriptionExpiredLayout;
    this.subscriptionExpiredMessage = subscriptionExpiredMessage;
    this.subscriptionExpiredTitle = subscriptionExpiredTitle;
    this.subscriptionPricesLayout = subscriptionPricesLayout;
  }

  public abstract void setViewModel(@Nullable SubscriptionSelectionViewModel viewModel);

  @Nullable
  public SubscriptionSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscriptionExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, always with the subscription_expired_layout resource.
    return ViewDataBinding.<SubscriptionExpiredLayoutBinding>inflateInternal(inflater, R.layout.subscription_expired_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionExpiredLayoutBinding>inflateInternal(inflater, R.layout.subscription_expired_layout, null, false, component);
  }

  public static SubscriptionExpiredLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionExpiredLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a subscription_expired_layout.
    return (SubscriptionExpiredLayoutBinding)bind(component, view, R.layout.subscription_expired_layout);
  }
}
