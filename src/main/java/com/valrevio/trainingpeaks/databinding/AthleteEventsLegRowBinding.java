/*
 * Base type for the athlete_events_leg_row layout, one leg of an event: the leg, whether the row shows
 * and the mode.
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
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventLegBindable;
import com.valrevio.trainingpeaks.core.state.Mode;

/**
 * Three bindable fields: a boxed Boolean, the leg and the mode. All are null until set, so a
 * caller of getIsVisible must handle null as well as true and false.
 */
public abstract class AthleteEventsLegRowBinding extends ViewDataBinding {
  /**
   * Boxed rather than primitive so the variable can be unset, which reads back as null.
   */
  @Bindable
  protected Boolean mIsVisible;

  @Bindable
  protected AthleteEventLegBindable mLeg;

  /**
   * Paired with the leg so one row layout can show either state of Mode.
   */
  @Bindable
  protected Mode mMode;

  /**
   * Passes the root and the local field count to ViewDataBinding; the row holds no direct view
   * references.
   */
  protected AthleteEventsLegRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract; the concrete binding stores the value and updates the row.
   */
  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setLeg(@Nullable AthleteEventLegBindable leg);

  @Nullable
  public AthleteEventLegBindable getLeg() {
    return mLeg;
  }

  public abstract void setMode(@Nullable Mode mode);

  @Nullable
  public Mode getMode() {
    return mMode;
  }

  /**
   * Uses DataBindingUtil's default component, like each non-deprecated factory here.
   */
  @NonNull
  public static AthleteEventsLegRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsLegRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is given this row's layout id, so all inflate paths produce a binding for
    // athlete_events_leg_row.
    return ViewDataBinding.<AthleteEventsLegRowBinding>inflateInternal(inflater, R.layout.athlete_events_leg_row, root, attachToRoot, component);
  }

  /**
   * With no parent the row is not attached, and its root layout parameters are not applied against
   * a container.
   */
  @NonNull
  public static AthleteEventsLegRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsLegRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AthleteEventsLegRowBinding>inflateInternal(inflater, R.layout.athlete_events_leg_row, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  @NonNull
  public static AthleteEventsLegRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsLegRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from athlete_events_leg_row.
    return (AthleteEventsLegRowBinding)bind(component, view, R.layout.athlete_events_leg_row);
  }
}
