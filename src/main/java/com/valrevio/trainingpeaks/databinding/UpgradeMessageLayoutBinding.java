/*
 * Declares the single text view of the upgrade message layout and the factories that inflate or
 * bind that layout as an UpgradeMessageLayoutBinding. The view field is set once by the
 * constructor. Subclasses store the UpgradeMessageViewModel through setViewModel, and getViewModel
 * returns it. Deprecated overloads take an explicit binding component, and the others use
 * DataBindingUtil's default.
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
import com.valrevio.trainingpeaks.premiumdemarcation.viewmodel.UpgradeMessageViewModel;

public abstract class UpgradeMessageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView upgradeMessageTextview;

  /**
   * Stays null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected UpgradeMessageViewModel mViewModel;

  protected UpgradeMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView upgradeMessageTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeMessageTextview = upgradeMessageTextview;
  }

  public abstract void setViewModel(@Nullable UpgradeMessageViewModel viewModel);

  @Nullable
  public UpgradeMessageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  public static UpgradeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<UpgradeMessageLayoutBinding>inflateInternal(inflater, R.layout.upgrade_message_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static UpgradeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpgradeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpgradeMessageLayoutBinding>inflateInternal(inflater, R.layout.upgrade_message_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from upgrade_message_layout instead of inflating a new one.
   */
  public static UpgradeMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UpgradeMessageLayoutBinding)bind(component, view, R.layout.upgrade_message_layout);
  }
}
