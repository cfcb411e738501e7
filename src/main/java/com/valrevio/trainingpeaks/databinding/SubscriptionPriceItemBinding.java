/*
 * Declares the binding surface for one subscription price entry: the price container, the savings
 * text, a bindable SubscriptionViewModel, and inflate and bind factories for
 * R.layout.subscription_price_item. The short factory forms pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call inflateInternal or bind with the
 * layout id. Subclasses implement setViewModel to store the model and schedule a rebind.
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
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionViewModel;

@SuppressWarnings("unchecked")
public abstract class SubscriptionPriceItemBinding extends ViewDataBinding {
  /**
   * The subclass sets this container's background from the view model's selected state and
   * attaches the click listener to it.
   */
  @NonNull
  public final LinearLayout subscriptionPriceLayout;

  /**
   * The subclass passes the product's bestDeal value to visibleOrGone for this view.
   */
  @NonNull
  public final TextView subscriptionSavings;

  /**
   * Null until setViewModel runs. The subclass reads it on every binding pass and on every click.
   */
  @Bindable
  protected SubscriptionViewModel mViewModel;

  protected SubscriptionPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout subscriptionPriceLayout, TextView subscriptionSavings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionPriceLayout = subscriptionPriceLayout;
    this.subscriptionSavings = subscriptionSavings;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubscriptionPriceItemBinding)ViewDataBinding.<SubscriptionPriceItemBinding>inflateInternal(inflater, R.layout.subscription_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller adds the returned root itself.
    return (SubscriptionPriceItemBinding)ViewDataBinding.<SubscriptionPriceItemBinding>inflateInternal(inflater, R.layout.subscription_price_item, null, false, component);
  }

  /**
   * Expects a view inflated from subscription_price_item, because the overload casts the result to
   * this type.
   */
  public static SubscriptionPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionPriceItemBinding)bind(component, view, R.layout.subscription_price_item);
  }
}
