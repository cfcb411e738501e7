/*
 * Declares the binding surface for the subscription price list: a LinearLayout container holding
 * two included price item bindings, named annual and monthly. The list has no variables of its
 * own. Callers reach each item through its field and set that item's SubscriptionViewModel
 * directly. The inflate and bind factories resolve R.layout.subscription_price_layout, and the
 * short forms use DataBindingUtil's default component.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

@SuppressWarnings("unchecked")
public abstract class SubscriptionPriceLayoutBinding extends ViewDataBinding {
  /**
   * Both item fields have the SubscriptionPriceItemBinding type. What each one shows depends only
   * on the view model given to it.
   */
  @NonNull
  public final SubscriptionPriceItemBinding subscriptionPriceItemAnnual;

  @NonNull
  public final SubscriptionPriceItemBinding subscriptionPriceItemMonthly;

  /**
   * The root view of the layout, at index 0 in the subclass's mapping.
   */
  @NonNull
  public final LinearLayout subscriptionPricesContainer;

  /**
   * Holding child bindings rather than views lets this binding run and invalidate them as part of
   * its own passes.
   */
  protected SubscriptionPriceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubscriptionPriceItemBinding subscriptionPriceItemAnnual,
      SubscriptionPriceItemBinding subscriptionPriceItemMonthly,
      LinearLayout subscriptionPricesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionPriceItemAnnual = subscriptionPriceItemAnnual;
    this.subscriptionPriceItemMonthly = subscriptionPriceItemMonthly;
    this.subscriptionPricesContainer = subscriptionPricesContainer;
  }

  @NonNull
  public static SubscriptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubscriptionPriceLayoutBinding)ViewDataBinding.<SubscriptionPriceLayoutBinding>inflateInternal(inflater, R.layout.subscription_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller places the returned root itself.
    return (SubscriptionPriceLayoutBinding)ViewDataBinding.<SubscriptionPriceLayoutBinding>inflateInternal(inflater, R.layout.subscription_price_layout, null, false, component);
  }

  public static SubscriptionPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from subscription_price_layout.
   */
  @Deprecated
  public static SubscriptionPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionPriceLayoutBinding)bind(component, view, R.layout.subscription_price_layout);
  }
}
