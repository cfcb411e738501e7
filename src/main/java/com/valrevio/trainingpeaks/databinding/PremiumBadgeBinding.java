/*
 * Declares the view fields and the inflate and bind entry points for the premium_badge layout, and
 * leaves setViewModel to a concrete subclass that turns the PmcViewModel into view state. Every
 * inflate overload ends in inflateInternal with R.layout.premium_badge, and bind casts the binding
 * found for an existing view.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel;

public abstract class PremiumBadgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout premiumBadge;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView premiumTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel simply returns it and gives null until
   * one is set.
   */
  @Bindable
  protected PmcViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch. The views arrive already
   * located from the subclass's slot array.
   */
  protected PremiumBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout premiumBadge, ImageView premiumIcon, TextView premiumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumBadge = premiumBadge;
    this.premiumIcon = premiumIcon;
    this.premiumTitle = premiumTitle;
  }

  public abstract void setViewModel(@Nullable PmcViewModel viewModel);

  @Nullable
  public PmcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PremiumBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, so callers
    // normally use these.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<PremiumBadgeBinding>inflateInternal(inflater, R.layout.premium_badge, root, attachToRoot, component);
  }

  @NonNull
  public static PremiumBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<PremiumBadgeBinding>inflateInternal(inflater, R.layout.premium_badge, null, false, component);
  }

  @NonNull
  public static PremiumBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from premium_badge, because the lookup is keyed by that
    // layout id.
    return (PremiumBadgeBinding)bind(component, view, R.layout.premium_badge);
  }
}
