/*
 * Declares the binding surface for the subscription header layout: three view references fixed at
 * construction, a bindable SubscriptionSelectionViewModel slot, and static factories. Every
 * inflate overload ends in inflateInternal with R.layout.subscription_header_layout, and the short
 * forms supply DataBindingUtil's default component. bind attaches to a view that is already
 * inflated. Subclasses implement setViewModel, which in the shown subclass stores mViewModel and
 * schedules a rebind.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.SubscriptionSelectionViewModel;

@SuppressWarnings("unchecked")
public abstract class SubscriptionHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Holds the included badge's own binding rather than a plain view, so the subclass can run and
   * invalidate it as a child of this binding.
   */
  @NonNull
  public final PremiumBadgeBinding premiumBadgeLayout;

  @NonNull
  public final ImageView subscriptionMainAd;

  @NonNull
  public final FrameLayout subscriptionMainAdLayout;

  /**
   * Null until setViewModel runs. The subclass reads it on every binding pass, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected SubscriptionSelectionViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views passed in are
   * stored final, so they must already be the mapped views of this layout.
   */
  protected SubscriptionHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PremiumBadgeBinding premiumBadgeLayout, ImageView subscriptionMainAd,
      FrameLayout subscriptionMainAdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumBadgeLayout = premiumBadgeLayout;
    this.subscriptionMainAd = subscriptionMainAd;
    this.subscriptionMainAdLayout = subscriptionMainAdLayout;
  }

  public abstract void setViewModel(@Nullable SubscriptionSelectionViewModel viewModel);

  @Nullable
  public SubscriptionSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubscriptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules, so when attachToRoot is true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SubscriptionHeaderLayoutBinding)ViewDataBinding.<SubscriptionHeaderLayoutBinding>inflateInternal(inflater, R.layout.subscription_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The four-argument overload below inflates with a null parent and attachToRoot false, so the
    // caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SubscriptionHeaderLayoutBinding)ViewDataBinding.<SubscriptionHeaderLayoutBinding>inflateInternal(inflater, R.layout.subscription_header_layout, null, false, component);
  }

  /**
   * Expects a view inflated from subscription_header_layout, because the overload casts the result
   * to this type.
   */
  public static SubscriptionHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SubscriptionHeaderLayoutBinding)bind(component, view, R.layout.subscription_header_layout);
  }
}
