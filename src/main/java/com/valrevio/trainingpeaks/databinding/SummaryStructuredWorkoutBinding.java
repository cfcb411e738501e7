/*
 * Abstract binding for the summary_structured_workout layout, holding its structure-details
 * TextView and a bindable WorkoutViewModel. The subclass finds the TextView and passes it to the
 * constructor, so callers reach it through the public final field without an id lookup. Every
 * inflate and bind overload resolves to ViewDataBinding with R.layout.summary_structured_workout,
 * using DataBindingUtil's default component unless one is given.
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
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;

public abstract class SummaryStructuredWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewStructureDetails;

  @Bindable
  protected WorkoutViewModel mViewModel;

  protected SummaryStructuredWorkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewStructureDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once here, so the field points at the same view for the whole life of the
    // binding.
    this.textViewStructureDetails = textViewStructureDetails;
  }

  public abstract void setViewModel(@Nullable WorkoutViewModel viewModel);

  @Nullable
  public WorkoutViewModel getViewModel() {
    // Returns the stored field, which stays null until something assigns a view model.
    return mViewModel;
  }

  @NonNull
  public static SummaryStructuredWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryStructuredWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryStructuredWorkoutBinding>inflateInternal(inflater, R.layout.summary_structured_workout, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryStructuredWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryStructuredWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SummaryStructuredWorkoutBinding>inflateInternal(inflater, R.layout.summary_structured_workout, null, false, component);
  }

  public static SummaryStructuredWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryStructuredWorkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SummaryStructuredWorkoutBinding)bind(component, view, R.layout.summary_structured_workout);
  }
}
