/*
 * Binds the summary_min_avg_max_row layout, in which each of min, avg and max has a display
 * TextView and an EditText. These views sit inside the workoutMinAvgMaxRow ConstraintLayout and
 * are aligned by two Guidelines. A caller gets an instance from inflate or bind, then calls
 * setViewModel to hand over a SummaryMinAvgMaxRowViewModel. The concrete subclass's setViewModel
 * writes mViewModel, and getViewModel reads that field back.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.workout.viewmodel.SummaryMinAvgMaxRowViewModel;

/**
 * The class is abstract because setViewModel has no body here; the factories return the concrete
 * subclass.
 */
public abstract class SummaryMinAvgMaxRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgData;

  @NonNull
  public final EditText avgDataEdit;

  @NonNull
  public final Guideline left;

  @NonNull
  public final TextView maxData;

  @NonNull
  public final EditText maxDataEdit;

  @NonNull
  public final TextView minData;

  @NonNull
  public final EditText minDataEdit;

  @NonNull
  public final Guideline right;

  @NonNull
  public final ConstraintLayout workoutMinAvgMaxRow;

  @Bindable
  protected SummaryMinAvgMaxRowViewModel mViewModel;

  protected SummaryMinAvgMaxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgData, EditText avgDataEdit, Guideline left, TextView maxData,
      EditText maxDataEdit, TextView minData, EditText minDataEdit, Guideline right,
      ConstraintLayout workoutMinAvgMaxRow) {
    // The base class receives the local field count so it can manage listeners on observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avgData = avgData;
    this.avgDataEdit = avgDataEdit;
    this.left = left;
    this.maxData = maxData;
    this.maxDataEdit = maxDataEdit;
    this.minData = minData;
    this.minDataEdit = minDataEdit;
    this.right = right;
    this.workoutMinAvgMaxRow = workoutMinAvgMaxRow;
  }

  /**
   * Null is accepted, so a subclass must cope with a row that has no model.
   */
  public abstract void setViewModel(@Nullable SummaryMinAvgMaxRowViewModel viewModel);

  @Nullable
  public SummaryMinAvgMaxRowViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static SummaryMinAvgMaxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryMinAvgMaxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's component so that component's binding adapters are used while the
    // row's expressions are evaluated.
    return ViewDataBinding.<SummaryMinAvgMaxRowBinding>inflateInternal(inflater, R.layout.summary_min_avg_max_row, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryMinAvgMaxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryMinAvgMaxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SummaryMinAvgMaxRowBinding>inflateInternal(inflater, R.layout.summary_min_avg_max_row, null, false, component);
  }

  public static SummaryMinAvgMaxRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryMinAvgMaxRowBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding by layout id, so the view must have been inflated from
    // summary_min_avg_max_row.
    return (SummaryMinAvgMaxRowBinding)bind(component, view, R.layout.summary_min_avg_max_row);
  }
}
