/*
 * Declares the abstract binding for the trophy_case_pr_list layout. It exposes four views by
 * reference, holds a bindable TrophyCaseViewModel, and offers static inflate and bind factories.
 * The factories without a component argument fetch DataBindingUtil's default component and pass it
 * to the component overloads. Those overloads create the binding for R.layout.trophy_case_pr_list
 * through the base class. A concrete subclass supplies setViewModel, which stores the model that
 * getViewModel later returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.prs.viewmodel.TrophyCaseViewModel;
import com.valrevio.trainingpeaks.prs.views.TrophyCaseChartView;

public abstract class TrophyCasePrListBinding extends ViewDataBinding {
  @NonNull
  public final View focusableView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TrophyCaseChartView trophyCaseChartView;

  @NonNull
  public final TextView trophyCaseSpinner;

  /**
   * Written only by the subclass's setViewModel and read by getViewModel, so it stays null until a
   * model is set.
   */
  @Bindable
  protected TrophyCaseViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register. The
   * four views arrive already located and cast.
   */
  protected TrophyCasePrListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View focusableView, RecyclerView recyclerView, TrophyCaseChartView trophyCaseChartView,
      TextView trophyCaseSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.focusableView = focusableView;
    this.recyclerView = recyclerView;
    this.trophyCaseChartView = trophyCaseChartView;
    this.trophyCaseSpinner = trophyCaseSpinner;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. Null is accepted and
   * clears what the views show from the model.
   */
  public abstract void setViewModel(@Nullable TrophyCaseViewModel viewModel);

  @Nullable
  public TrophyCaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrophyCasePrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, when given, supplies layout parameters for the inflated view. The view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrophyCasePrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrophyCasePrListBinding>inflateInternal(inflater, R.layout.trophy_case_pr_list, root, attachToRoot, component);
  }

  @NonNull
  public static TrophyCasePrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrophyCasePrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout's root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<TrophyCasePrListBinding>inflateInternal(inflater, R.layout.trophy_case_pr_list, null, false, component);
  }

  @NonNull
  public static TrophyCasePrListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrophyCasePrListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (TrophyCasePrListBinding)bind(component, view, R.layout.trophy_case_pr_list);
  }
}
