/*
 * Abstract binding for the trophy_case_options_layout layout, keeping a public reference to its
 * Done button next to a bindable TrophyCaseOptionsViewModel. The subclass passes the button into
 * the constructor. The static overloads inflate or bind through ViewDataBinding with
 * R.layout.trophy_case_options_layout, using DataBindingUtil's default component unless one is
 * supplied.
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

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseOptionsViewModel;

public abstract class TrophyCaseOptionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @Bindable
  protected TrophyCaseOptionsViewModel mViewModel;

  protected TrophyCaseOptionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
  }

  public abstract void setViewModel(@Nullable TrophyCaseOptionsViewModel viewModel);

  @Nullable
  public TrophyCaseOptionsViewModel getViewModel() {
    // Returns the stored field, which is null until a model is assigned.
    return mViewModel;
  }

  @NonNull
  public static TrophyCaseOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrophyCaseOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrophyCaseOptionsLayoutBinding>inflateInternal(inflater, R.layout.trophy_case_options_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TrophyCaseOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrophyCaseOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, for the caller to place
    // in a container.
    return ViewDataBinding.<TrophyCaseOptionsLayoutBinding>inflateInternal(inflater, R.layout.trophy_case_options_layout, null, false, component);
  }

  public static TrophyCaseOptionsLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than creating one, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrophyCaseOptionsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrophyCaseOptionsLayoutBinding)bind(component, view, R.layout.trophy_case_options_layout);
  }
}
