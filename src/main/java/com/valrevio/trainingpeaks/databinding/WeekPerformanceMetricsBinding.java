/*
 * Holds direct references to the views of the week_performance_metrics layout, plus a slot for the
 * PerformanceMetricsViewModel that feeds them. The views fall into three groups: a date area,
 * matching fatigue, fitness and form sets, and an upgrade area with its own container. The static
 * inflate methods inflate R.layout.week_performance_metrics, and the bind methods attach to a view
 * already inflated from it. Both kinds return the binding the data binding machinery builds for
 * that layout. Callers pass a view model to setViewModel, whose body lives in a concrete subclass,
 * and read it back through getViewModel.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.PerformanceMetricsViewModel;

/**
 * Abstract because setViewModel has no body here. The view fields are final and set once in the
 * constructor.
 */
public abstract class WeekPerformanceMetricsBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that draws nothing; its position follows the views it
   * references.
   */
  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dateLabelAlt;

  /**
   * Fatigue uses four views: arrow, circle, label and value. The fitness and form fields below
   * repeat the same four-view pattern.
   */
  @NonNull
  public final ImageView fatigueArrow;

  @NonNull
  public final View fatigueCircle;

  @NonNull
  public final TextView fatigueLabel;

  @NonNull
  public final TextView fatigueValue;

  @NonNull
  public final ConstraintLayout fffLayout;

  @NonNull
  public final ImageView fitnessArrow;

  @NonNull
  public final View fitnessCircle;

  @NonNull
  public final TextView fitnessLabel;

  @NonNull
  public final TextView fitnessValue;

  @NonNull
  public final ImageView formArrow;

  @NonNull
  public final View formCircle;

  @NonNull
  public final TextView formLabel;

  @NonNull
  public final TextView formValue;

  /**
   * Guidelines are invisible ConstraintLayout anchors. Holding them lets code read or move the
   * positions that other views are constrained to.
   */
  @NonNull
  public final Guideline pmGuideline1;

  @NonNull
  public final Guideline pmGuideline2;

  @NonNull
  public final ImageView pmInfo;

  @NonNull
  public final TextView pmLabel;

  @NonNull
  public final ConstraintLayout trendsLayout;

  @NonNull
  public final ConstraintLayout trendsLayoutWrapper;

  /**
   * The upgrade views are held in the same binding as the metric views. They are the button,
   * header, two logo images, the vertical-line text view, the text and their upgradeLayout
   * container.
   */
  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final TextView upgradeHeader;

  @NonNull
  public final ImageView upgradeHeaderTpLogoLetterP;

  @NonNull
  public final ImageView upgradeHeaderTpLogoLetterT;

  @NonNull
  public final TextView upgradeHeaderVerticalLine;

  @NonNull
  public final ConstraintLayout upgradeLayout;

  @NonNull
  public final TextView upgradeText;

  @Bindable
  protected PerformanceMetricsViewModel mViewModel;

  /**
   * The argument order must match the field list one for one, because each parameter is stored
   * directly in the field of the same name. _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  protected WeekPerformanceMetricsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier dateBarrier, TextView dateLabel, TextView dateLabelAlt,
      ImageView fatigueArrow, View fatigueCircle, TextView fatigueLabel, TextView fatigueValue,
      ConstraintLayout fffLayout, ImageView fitnessArrow, View fitnessCircle, TextView fitnessLabel,
      TextView fitnessValue, ImageView formArrow, View formCircle, TextView formLabel,
      TextView formValue, Guideline pmGuideline1, Guideline pmGuideline2, ImageView pmInfo,
      TextView pmLabel, ConstraintLayout trendsLayout, ConstraintLayout trendsLayoutWrapper,
      Button upgradeButton, TextView upgradeHeader, ImageView upgradeHeaderTpLogoLetterP,
      ImageView upgradeHeaderTpLogoLetterT, TextView upgradeHeaderVerticalLine,
      ConstraintLayout upgradeLayout, TextView upgradeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateBarrier = dateBarrier;
    this.dateLabel = dateLabel;
    this.dateLabelAlt = dateLabelAlt;
    this.fatigueArrow = fatigueArrow;
    this.fatigueCircle = fatigueCircle;
    this.fatigueLabel = fatigueLabel;
    this.fatigueValue = fatigueValue;
    this.fffLayout = fffLayout;
    this.fitnessArrow = fitnessArrow;
    this.fitnessCircle = fitnessCircle;
    this.fitnessLabel = fitnessLabel;
    this.fitnessValue = fitnessValue;
    this.formArrow = formArrow;
    this.formCircle = formCircle;
    this.formLabel = formLabel;
    this.formValue = formValue;
    this.pmGuideline1 = pmGuideline1;
    this.pmGuideline2 = pmGuideline2;
    this.pmInfo = pmInfo;
    this.pmLabel = pmLabel;
    this.trendsLayout = trendsLayout;
    this.trendsLayoutWrapper = trendsLayoutWrapper;
    this.upgradeButton = upgradeButton;
    this.upgradeHeader = upgradeHeader;
    this.upgradeHeaderTpLogoLetterP = upgradeHeaderTpLogoLetterP;
    this.upgradeHeaderTpLogoLetterT = upgradeHeaderTpLogoLetterT;
    this.upgradeHeaderVerticalLine = upgradeHeaderVerticalLine;
    this.upgradeLayout = upgradeLayout;
    this.upgradeText = upgradeText;
  }

  /**
   * May be null when no view model has been set.
   */
  @Nullable
  public PerformanceMetricsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by a concrete subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable PerformanceMetricsViewModel viewModel);

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set. With
   * attachToRoot false, root only supplies layout parameters and the returned root view is not
   * added to it.
   */
  @NonNull
  public static WeekPerformanceMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WeekPerformanceMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.week_performance_metrics through the data binding
    // machinery and returns the binding built for it.
    return ViewDataBinding.<WeekPerformanceMetricsBinding>inflateInternal(inflater, R.layout.week_performance_metrics, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static WeekPerformanceMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WeekPerformanceMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<WeekPerformanceMetricsBinding>inflateInternal(inflater, R.layout.week_performance_metrics, null, false, component);
  }

  /**
   * For a view already inflated from week_performance_metrics; delegates with the default
   * component.
   */
  @NonNull
  public static WeekPerformanceMetricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WeekPerformanceMetricsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the machinery builds for the view, and the result is cast
    // to this type.
    return (WeekPerformanceMetricsBinding)bind(component, view, R.layout.week_performance_metrics);
  }
}
