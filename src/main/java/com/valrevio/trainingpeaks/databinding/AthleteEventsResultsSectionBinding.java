/*
 * Base type for the athlete_events_results_section layout, an event's results; it holds the event and
 * the mode (view or edit).
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable;
import com.valrevio.trainingpeaks.core.state.Mode;

/**
 * The event field and its accessors are named mAthleteEventBindable, getAthleteEventBindable and
 * setAthleteEventBindable, unlike the mAthleteEvent naming in the sibling bindings. Code that sets
 * the event must use these names.
 */
public abstract class AthleteEventsResultsSectionBinding extends ViewDataBinding {
  @Bindable
  protected AthleteEventBindable mAthleteEventBindable;

  /**
   * Null until set, like the event; getMode returns the stored value.
   */
  @Bindable
  protected Mode mMode;

  /**
   * Passes the root and the local field count to ViewDataBinding; no view references are held.
   */
  protected AthleteEventsResultsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding stores the event and marks the layout for rebinding.
   */
  public abstract void setAthleteEventBindable(@Nullable AthleteEventBindable athleteEventBindable);

  @Nullable
  public AthleteEventBindable getAthleteEventBindable() {
    return mAthleteEventBindable;
  }

  /**
   * Stores the mode, which may be null.
   */
  public abstract void setMode(@Nullable Mode mode);

  @Nullable
  public Mode getMode() {
    return mMode;
  }

  /**
   * Uses DataBindingUtil's default component, like every non-deprecated factory here.
   */
  @NonNull
  public static AthleteEventsResultsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsResultsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload reaches inflateInternal with this layout's id.
    return ViewDataBinding.<AthleteEventsResultsSectionBinding>inflateInternal(inflater, R.layout.athlete_events_results_section, root, attachToRoot, component);
  }

  /**
   * With no parent the view is not attached, and its root layout parameters are not resolved.
   */
  @NonNull
  public static AthleteEventsResultsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsResultsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AthleteEventsResultsSectionBinding>inflateInternal(inflater, R.layout.athlete_events_results_section, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  @NonNull
  public static AthleteEventsResultsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsResultsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from athlete_events_results_section.
    return (AthleteEventsResultsSectionBinding)bind(component, view, R.layout.athlete_events_results_section);
  }
}
