/*
 * Declares the binding for the date_time_layout layout and the MetricDateTimeViewModel a concrete
 * subclass binds to it. It exposes five views: a card row, its date, day and time text views, and
 * a separator layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.date_time_layout, using DataBindingUtil's default component where none is
 * passed.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.metrics.viewmodels.MetricDateTimeViewModel;

public abstract class DateTimeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutCardItem;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDay;

  @NonNull
  public final RelativeLayout textViewSeparatorLayout;

  @NonNull
  public final TextView textViewTime;

  @Bindable
  protected MetricDateTimeViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount says how many
   * observables the subclass may register.
   */
  protected DateTimeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutCardItem, TextView textViewDate, TextView textViewDay,
      RelativeLayout textViewSeparatorLayout, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCardItem = linearLayoutCardItem;
    this.textViewDate = textViewDate;
    this.textViewDay = textViewDay;
    this.textViewSeparatorLayout = textViewSeparatorLayout;
    this.textViewTime = textViewTime;
  }

  public abstract void setViewModel(@Nullable MetricDateTimeViewModel viewModel);

  @Nullable
  public MetricDateTimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateTimeLayoutBinding>inflateInternal(inflater, R.layout.date_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DateTimeLayoutBinding>inflateInternal(inflater, R.layout.date_time_layout, null, false, component);
  }

  @NonNull
  public static DateTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateTimeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateTimeLayoutBinding)bind(component, view, R.layout.date_time_layout);
  }
}
