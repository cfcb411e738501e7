/*
 * Holds direct references to the views of the week_compliance layout: a pie chart surface and its
 * wrapper, labels, and count text views. It also holds a slot for the WeekSnapshotViewModel that
 * feeds them. Instances come from the static inflate and bind methods, which inflate
 * R.layout.week_compliance or attach to a view already inflated from it. Callers then hand a view
 * model to setViewModel, whose body lives in a concrete subclass.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeekSnapshotViewModel;
import com.ixvevio.charting.visuals.SciPieChartSurface;

/**
 * Abstract because setViewModel has no body here. Every view field is final and assigned once in
 * the constructor, so it stays fixed for the binding's lifetime.
 */
public abstract class WeekComplianceBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierWeekWorkoutsPlanned;

  @NonNull
  public final SciPieChartSurface complianceChart;

  @NonNull
  public final FrameLayout complianceChartWrapper;

  @NonNull
  public final TextView complianceLabel;

  @NonNull
  public final ConstraintLayout complianceLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fullyCompliantCount;

  @NonNull
  public final TextView futureWeekWorkoutsPlanned;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView notCompliantCount;

  @NonNull
  public final TextView partiallyCompliantCount;

  @NonNull
  public final TextView skippedCount;

  @NonNull
  public final TextView textViewNoWorkouts;

  @NonNull
  public final TextView thisWeekWorkoutsPlanned;

  @NonNull
  public final TextView unplannedCount;

  @NonNull
  public final TextView workoutCount;

  @Bindable
  protected WeekSnapshotViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the ViewDataBinding constructor; each view argument is
   * stored as-is, with no lookup or null check.
   */
  protected WeekComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierWeekWorkoutsPlanned, SciPieChartSurface complianceChart,
      FrameLayout complianceChartWrapper, TextView complianceLabel,
      ConstraintLayout complianceLayout, View divider, TextView fullyCompliantCount,
      TextView futureWeekWorkoutsPlanned, ImageView info, TextView notCompliantCount,
      TextView partiallyCompliantCount, TextView skippedCount, TextView textViewNoWorkouts,
      TextView thisWeekWorkoutsPlanned, TextView unplannedCount, TextView workoutCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierWeekWorkoutsPlanned = barrierWeekWorkoutsPlanned;
    this.complianceChart = complianceChart;
    this.complianceChartWrapper = complianceChartWrapper;
    this.complianceLabel = complianceLabel;
    this.complianceLayout = complianceLayout;
    this.divider = divider;
    this.fullyCompliantCount = fullyCompliantCount;
    this.futureWeekWorkoutsPlanned = futureWeekWorkoutsPlanned;
    this.info = info;
    this.notCompliantCount = notCompliantCount;
    this.partiallyCompliantCount = partiallyCompliantCount;
    this.skippedCount = skippedCount;
    this.textViewNoWorkouts = textViewNoWorkouts;
    this.thisWeekWorkoutsPlanned = thisWeekWorkoutsPlanned;
    this.unplannedCount = unplannedCount;
    this.workoutCount = workoutCount;
  }

  /**
   * May be null when no view model has been set.
   */
  @Nullable
  public WeekSnapshotViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable WeekSnapshotViewModel viewModel);

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set. With
   * attachToRoot true the inflated root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static WeekComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WeekComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.week_compliance through the data binding machinery and
    // returns the binding built for it, typed by the explicit type argument.
    return ViewDataBinding.<WeekComplianceBinding>inflateInternal(inflater, R.layout.week_compliance, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root stays detached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static WeekComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WeekComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeekComplianceBinding>inflateInternal(inflater, R.layout.week_compliance, null, false, component);
  }

  /**
   * For a view already inflated from week_compliance; delegates with the default component.
   */
  @NonNull
  public static WeekComplianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WeekComplianceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which binding to build for the view, and the
    // result is cast to this type.
    return (WeekComplianceBinding)bind(component, view, R.layout.week_compliance);
  }
}
