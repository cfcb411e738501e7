/*
 * Abstract binding for the summary_pr_count layout, exposing one bindable ObservableInt count and
 * no view fields. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.summary_pr_count, either with an explicit component or with DataBindingUtil's default
 * one; the concrete subclass supplies setCount.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

public abstract class SummaryPrCountBinding extends ViewDataBinding {
  @Bindable
  protected ObservableInt mCount;

  protected SummaryPrCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable ObservableInt count);

  @Nullable
  public ObservableInt getCount() {
    return mCount;
  }

  @NonNull
  public static SummaryPrCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryPrCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryPrCountBinding>inflateInternal(inflater, R.layout.summary_pr_count, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryPrCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryPrCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view with no parent and no parent-derived
    // layout parameters.
    return ViewDataBinding.<SummaryPrCountBinding>inflateInternal(inflater, R.layout.summary_pr_count, null, false, component);
  }

  public static SummaryPrCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryPrCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding is built for the view, and the cast narrows
    // that result to this abstract type.
    return (SummaryPrCountBinding)bind(component, view, R.layout.summary_pr_count);
  }
}
