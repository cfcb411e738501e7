/*
 * Binds the summary_min_avg_max_header layout to typed fields: three header TextViews (min, avg,
 * max) and the two Guidelines that split the row into columns. Instances come only from the static
 * factories, which either inflate that layout or attach to a view already inflated from it. Each
 * path passes the caller's binding component or DataBindingUtil's default component to
 * ViewDataBinding. The class holds no data variables, so nothing needs to be set after creation.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;

/**
 * The class is abstract, so the inflateInternal and bind calls below must return a concrete
 * subclass built for this layout.
 */
public abstract class SummaryMinAvgMaxHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView avgHeader;

  @NonNull
  public final Guideline left;

  @NonNull
  public final TextView maxHeader;

  @NonNull
  public final TextView minHeader;

  @NonNull
  public final Guideline right;

  protected SummaryMinAvgMaxHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avgHeader, Guideline left, TextView maxHeader, TextView minHeader, Guideline right) {
    // _localFieldCount goes to the base class, which uses it to track observable fields; this
    // layout declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.avgHeader = avgHeader;
    this.left = left;
    this.maxHeader = maxHeader;
    this.minHeader = minHeader;
    this.right = right;
  }

  @NonNull
  public static SummaryMinAvgMaxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered there apply to this view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryMinAvgMaxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is
    // returned unattached.
    return ViewDataBinding.<SummaryMinAvgMaxHeaderBinding>inflateInternal(inflater, R.layout.summary_min_avg_max_header, root, attachToRoot, component);
  }

  @NonNull
  public static SummaryMinAvgMaxHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryMinAvgMaxHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied and the view
    // stays detached until the caller adds it.
    return ViewDataBinding.<SummaryMinAvgMaxHeaderBinding>inflateInternal(inflater, R.layout.summary_min_avg_max_header, null, false, component);
  }

  public static SummaryMinAvgMaxHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryMinAvgMaxHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from summary_min_avg_max_header, because bind looks up
    // the binding by that layout id.
    return (SummaryMinAvgMaxHeaderBinding)bind(component, view, R.layout.summary_min_avg_max_header);
  }
}
