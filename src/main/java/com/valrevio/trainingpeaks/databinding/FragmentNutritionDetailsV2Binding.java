/*
 * Wraps the nutrition details layout so a fragment can reach its scroll view, two linear
 * containers, and a pie chart with its legend inside a frame, all as fixed typed fields. The two
 * bindable models are independent. setViewModel and setDateHeaderViewModel are abstract and left
 * to a subclass, while the getters return whichever value is currently stored, which is null
 * before any model is set. The static inflate overloads build the hierarchy from
 * fragment_nutrition_details_v2, and bind adopts a view that was already inflated from it.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.NutritionTileViewModel;
import com.valrevio.trainingpeaks.core.ui.viewmodel.ActivityDateHeaderViewModel;
import com.ixvevio.charting.visuals.SciPieChartSurface;
import com.ixvevio.charting.visuals.legend.IxveVioLegend;

/**
 * Binding for fragment_nutrition_details_v2. It holds a NutritionTileViewModel alongside an
 * ActivityDateHeaderViewModel. pieChart and pieChartLegend are IxveVio views.
 */
public abstract class FragmentNutritionDetailsV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailsContainer;

  /**
   * Kept as a separate field from detailsContainer, so each container can be reached directly.
   */
  @NonNull
  public final LinearLayout linearLayoutInScrollView;

  /**
   * The chart and legend are held only as references; nothing in this class creates or configures
   * them.
   */
  @NonNull
  public final SciPieChartSurface pieChart;

  @NonNull
  public final FrameLayout pieChartFrame;

  @NonNull
  public final IxveVioLegend pieChartLegend;

  /**
   * Named rootView but typed as ScrollView. It is an ordinary field of this class and is separate
   * from ViewDataBinding's getRoot().
   */
  @NonNull
  public final ScrollView rootView;

  @Bindable
  protected NutritionTileViewModel mViewModel;

  @Bindable
  protected ActivityDateHeaderViewModel mDateHeaderViewModel;

  /**
   * Six views arrive in alphabetical order of field name, and each is stored once. The two
   * LinearLayout arguments share a type, so swapping them would still compile.
   */
  protected FragmentNutritionDetailsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout detailsContainer, LinearLayout linearLayoutInScrollView,
      SciPieChartSurface pieChart, FrameLayout pieChartFrame, IxveVioLegend pieChartLegend,
      ScrollView rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsContainer = detailsContainer;
    this.linearLayoutInScrollView = linearLayoutInScrollView;
    this.pieChart = pieChart;
    this.pieChartFrame = pieChartFrame;
    this.pieChartLegend = pieChartLegend;
    this.rootView = rootView;
  }

  /**
   * Left abstract; getViewModel returns whatever the implementation stored in mViewModel.
   */
  public abstract void setViewModel(NutritionTileViewModel viewModel);

  public NutritionTileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the header model separately from the tile model. getDateHeaderViewModel returns its own
   * field, not mViewModel.
   */
  public abstract void setDateHeaderViewModel(
      ActivityDateHeaderViewModel dateHeaderViewModel);

  public ActivityDateHeaderViewModel getDateHeaderViewModel() {
    return mDateHeaderViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentNutritionDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNutritionDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNutritionDetailsV2Binding>inflateInternal(inflater, R.layout.fragment_nutrition_details_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static FragmentNutritionDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNutritionDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNutritionDetailsV2Binding>inflateInternal(inflater, R.layout.fragment_nutrition_details_v2, null, false, component);
  }

  /**
   * Wraps an existing view from fragment_nutrition_details_v2; the cast in the overload below
   * assumes that layout.
   */
  public static FragmentNutritionDetailsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNutritionDetailsV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNutritionDetailsV2Binding)bind(component, view, R.layout.fragment_nutrition_details_v2);
  }
}
