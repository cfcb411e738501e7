/*
 * Declares the views of the summary title layout and the factories that inflate or bind that
 * layout as a SummaryTitleBinding. The three view fields are set once by the constructor and never
 * reassigned. Subclasses store the view model through setViewModel, and getViewModel reads it
 * back. The deprecated overloads take an explicit binding component, and the others pass
 * DataBindingUtil's default.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;

public abstract class SummaryTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final TextView titleHeader;

  @NonNull
  public final TextView titleView;

  /**
   * Stays null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected WorkoutViewModel mViewModel;

  protected SummaryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText titleEdit, TextView titleHeader, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleEdit = titleEdit;
    this.titleHeader = titleHeader;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable WorkoutViewModel viewModel);

  @Nullable
  public WorkoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static SummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SummaryTitleBinding>inflateInternal(inflater, R.layout.summary_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static SummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SummaryTitleBinding>inflateInternal(inflater, R.layout.summary_title, null, false, component);
  }

  /**
   * Wraps a view already inflated from summary_title instead of inflating a new one.
   */
  public static SummaryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SummaryTitleBinding)bind(component, view, R.layout.summary_title);
  }
}
