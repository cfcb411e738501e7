/*
 * Typed binding for the exercise library item layout that holds direct references to that layout's
 * views and a bindable workout tile view model. The static inflate overloads build the view tree
 * and the binding together, while bind wraps a view that is already inflated. Overloads without a
 * binding component pass the default one from DataBindingUtil. A concrete subclass supplies
 * setViewModel.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;
import com.valrevio.trainingpeaks.workout.view.StructuredWorkoutView;

/**
 * Each public view field is final and set once in the constructor, so it refers to the same view
 * for the whole life of the binding.
 */
public abstract class ExerciseLibraryItemV2Binding extends ViewDataBinding {
  @NonNull
  public final View compliance;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView distanceTrend;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView durationTrend;

  @NonNull
  public final View endMargin;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final View paddedViewNoStructure;

  @NonNull
  public final ImageView sportTypeIcon;

  @NonNull
  public final StructuredWorkoutView structuredWorkoutView;

  @NonNull
  public final TextView textViewDistanceUnits;

  @NonNull
  public final TextView textViewTssUnits;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tss;

  @NonNull
  public final ImageView tssTrend;

  @Bindable
  protected WorkoutTileViewModel mViewModel;

  /**
   * Views arrive in parameter-list order and each is stored in the field of the same name.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ExerciseLibraryItemV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, View compliance, TextView distance, ImageView distanceTrend,
      TextView duration, ImageView durationTrend, View endMargin, Guideline guideline0,
      Guideline guideline1, Guideline guideline2, Guideline guideline3,
      View paddedViewNoStructure, ImageView sportTypeIcon, StructuredWorkoutView structuredWorkoutView,
      TextView textViewDistanceUnits, TextView textViewTssUnits, TextView title, View topDivider,
      TextView tss, ImageView tssTrend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compliance = compliance;
    this.distance = distance;
    this.distanceTrend = distanceTrend;
    this.duration = duration;
    this.durationTrend = durationTrend;
    this.endMargin = endMargin;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.paddedViewNoStructure = paddedViewNoStructure;
    this.sportTypeIcon = sportTypeIcon;
    this.structuredWorkoutView = structuredWorkoutView;
    this.textViewDistanceUnits = textViewDistanceUnits;
    this.textViewTssUnits = textViewTssUnits;
    this.title = title;
    this.topDivider = topDivider;
    this.tss = tss;
    this.tssTrend = tssTrend;
  }

  /**
   * The parameter is marked nullable, so a binding may be given no view model.
   */
  public abstract void setViewModel(@Nullable WorkoutTileViewModel viewModel);

  @Nullable
  public WorkoutTileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot set to true, the inflated view is added to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ExerciseLibraryItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseLibraryItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the exercise_library_item_v2 layout and returns its binding, typed
    // through the explicit generic argument.
    return ViewDataBinding.<ExerciseLibraryItemV2Binding>inflateInternal(inflater, R.layout.exercise_library_item_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ExerciseLibraryItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerciseLibraryItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the view is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ExerciseLibraryItemV2Binding>inflateInternal(inflater, R.layout.exercise_library_item_v2, null, false, bindingComponent);
  }

  @NonNull
  public static ExerciseLibraryItemV2Binding bind(@NonNull View view) {
    // Uses the default component for a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerciseLibraryItemV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the view must come from the exercise_library_item_v2
    // layout.
    return (ExerciseLibraryItemV2Binding)bind(bindingComponent, view, R.layout.exercise_library_item_v2);
  }
}
