/*
 * Declares the binding type for pmc_demarcation_layout: its guideline, bubble layout, demarcation
 * layout, sample-data label and tsbLine view, plus one bindable variable of type PmcViewModel.
 * Instances come from the static inflate and bind methods, which resolve through ViewDataBinding
 * for R.layout.pmc_demarcation_layout, and a subclass supplies setViewModel.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile.PmcViewModel;

public abstract class PmcDemarcationLayoutBinding extends ViewDataBinding {
  /**
   * All view references are non-null and fixed by the constructor; tsbLine is typed only as a
   * plain View.
   */
  @NonNull
  public final Guideline guidelinePmcBubble;

  @NonNull
  public final ConstraintLayout pmcBubbleLayout;

  @NonNull
  public final LinearLayout pmcDemarcationLayout;

  @NonNull
  public final TextView sampleDataLabel;

  @NonNull
  public final View tsbLine;

  /**
   * getViewModel returns this field as is; it starts as null until something assigns it.
   */
  @Bindable
  protected PmcViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the views arrive in the same order as
   * the field declarations.
   */
  protected PmcDemarcationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelinePmcBubble, ConstraintLayout pmcBubbleLayout,
      LinearLayout pmcDemarcationLayout, TextView sampleDataLabel, View tsbLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelinePmcBubble = guidelinePmcBubble;
    this.pmcBubbleLayout = pmcBubbleLayout;
    this.pmcDemarcationLayout = pmcDemarcationLayout;
    this.sampleDataLabel = sampleDataLabel;
    this.tsbLine = tsbLine;
  }

  /**
   * Subclasses decide how a new view model is stored and pushed to the views.
   */
  public abstract void setViewModel(@Nullable PmcViewModel viewModel);

  @Nullable
  public PmcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PmcDemarcationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the component-taking variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmcDemarcationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PmcDemarcationLayoutBinding>inflateInternal(inflater, R.layout.pmc_demarcation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PmcDemarcationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PmcDemarcationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PmcDemarcationLayoutBinding>inflateInternal(inflater, R.layout.pmc_demarcation_layout, null, false, component);
  }

  public static PmcDemarcationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmcDemarcationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id, so the view should be the root
    // of a pmc_demarcation_layout inflation.
    return (PmcDemarcationLayoutBinding)bind(component, view, R.layout.pmc_demarcation_layout);
  }
}
