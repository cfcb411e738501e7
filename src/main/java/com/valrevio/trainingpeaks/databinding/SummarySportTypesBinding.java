/*
 * Abstract binding for the sport-type summary layout: it exposes four text views, a header and an
 * edit view for each of workout type and subtype, plus a bindable WorkoutViewModel. The static
 * inflate and bind methods resolve the summary_sport_types resource through ViewDataBinding, and
 * the shorter forms supply DataBindingUtil's default component. Subclasses implement setViewModel
 * and the binding logic.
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

public abstract class SummarySportTypesBinding extends ViewDataBinding {
  @NonNull
  public final TextView workoutSubtypeEdit;

  @NonNull
  public final TextView workoutSubtypeHeader;

  @NonNull
  public final TextView workoutTypeEdit;

  @NonNull
  public final TextView workoutTypeHeader;

  @Bindable
  protected WorkoutViewModel mViewModel;

  protected SummarySportTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView workoutSubtypeEdit, TextView workoutSubtypeHeader, TextView workoutTypeEdit,
      TextView workoutTypeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workoutSubtypeEdit = workoutSubtypeEdit;
    this.workoutSubtypeHeader = workoutSubtypeHeader;
    this.workoutTypeEdit = workoutTypeEdit;
    this.workoutTypeHeader = workoutTypeHeader;
  }

  public abstract void setViewModel(@Nullable WorkoutViewModel viewModel);

  @Nullable
  public WorkoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SummarySportTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummarySportTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummarySportTypesBinding>inflateInternal(inflater, R.layout.summary_sport_types, root, attachToRoot, component);
  }

  @NonNull
  public static SummarySportTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummarySportTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<SummarySportTypesBinding>inflateInternal(inflater, R.layout.summary_sport_types, null, false, component);
  }

  public static SummarySportTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummarySportTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of summary_sport_types; the returned binding is cast to this type.
    return (SummarySportTypesBinding)bind(component, view, R.layout.summary_sport_types);
  }
}
