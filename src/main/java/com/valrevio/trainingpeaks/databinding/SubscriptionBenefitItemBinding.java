/*
 * Abstract binding for the subscription_benefit_item layout. It exposes the checkmark image and
 * the title and description text views, and it holds a BenefitsViewModel. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.subscription_benefit_item, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.subscriptionpurchase.selection.BenefitsViewModel;

public abstract class SubscriptionBenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView benefitCheckmark;

  @NonNull
  public final TextView benefitDescription;

  @NonNull
  public final TextView benefitTitle;

  @Bindable
  protected BenefitsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, passed straight to
   * ViewDataBinding.
   */
  protected SubscriptionBenefitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView benefitCheckmark, TextView benefitDescription,
      TextView benefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitCheckmark = benefitCheckmark;
    this.benefitDescription = benefitDescription;
    this.benefitTitle = benefitTitle;
  }

  @Nullable
  public BenefitsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the model here and schedule the rebind; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable BenefitsViewModel viewModel);

  @NonNull
  public static SubscriptionBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies its layout parameters.
    return ViewDataBinding.<SubscriptionBenefitItemBinding>inflateInternal(inflater, R.layout.subscription_benefit_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscriptionBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<SubscriptionBenefitItemBinding>inflateInternal(inflater, R.layout.subscription_benefit_item, null, false, component);
  }

  @NonNull
  public static SubscriptionBenefitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionBenefitItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from subscription_benefit_item, since bind looks up
    // the binding class by that layout id.
    return (SubscriptionBenefitItemBinding)bind(component, view, R.layout.subscription_benefit_item);
  }
}
