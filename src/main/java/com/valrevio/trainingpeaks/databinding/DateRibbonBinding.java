/*
 * Declares the binding for the date_ribbon layout, exposing its dayOfMonth and month text views
 * and the AthleteEventViewModel that a concrete subclass binds to them. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.date_ribbon. When no
 * component is given, DataBindingUtil's default component is used.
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
import com.valrevio.trainingpeaks.athleteevent.viewmodel.AthleteEventViewModel;

public abstract class DateRibbonBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView month;

  @Bindable
  protected AthleteEventViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The two views
   * are stored exactly as located in the inflated layout.
   */
  protected DateRibbonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayOfMonth, TextView month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayOfMonth = dayOfMonth;
    this.month = month;
  }

  public abstract void setViewModel(@Nullable AthleteEventViewModel viewModel);

  @Nullable
  public AthleteEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DateRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateRibbonBinding>inflateInternal(inflater, R.layout.date_ribbon, root, attachToRoot, component);
  }

  @NonNull
  public static DateRibbonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateRibbonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateRibbonBinding>inflateInternal(inflater, R.layout.date_ribbon, null, false, component);
  }

  @NonNull
  public static DateRibbonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateRibbonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateRibbonBinding)bind(component, view, R.layout.date_ribbon);
  }
}
