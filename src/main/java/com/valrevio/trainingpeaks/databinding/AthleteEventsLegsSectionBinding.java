/*
 * Base type for the athlete_events_legs_section layout, the rows of an event's legs. It holds the
 * section's layout and the event, mode and empty-listeners variables; AthleteEventsLegsSectionBindingV19Impl
 * binds them.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.athleteevent.databinding.AthleteEventBindable;
import com.valrevio.trainingpeaks.athleteevent.databinding.EmptyListeners;
import com.valrevio.trainingpeaks.core.state.Mode;

/**
 * Unlike the other section bindings, this one also exposes the section's LinearLayout as a final
 * field set once by the constructor. Code can therefore add or remove leg rows in it directly.
 */
public abstract class AthleteEventsLegsSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAthleteEventsLegSection;

  /**
   * The event, mode and empty listeners are bindable and null until set; each getter returns the
   * stored field.
   */
  @Bindable
  protected AthleteEventBindable mAthleteEvent;

  @Bindable
  protected Mode mMode;

  @Bindable
  protected EmptyListeners mEmptyListeners;

  /**
   * The LinearLayout is stored after the super call and cannot be replaced later, since the field
   * is final.
   */
  protected AthleteEventsLegsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutAthleteEventsLegSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAthleteEventsLegSection = layoutAthleteEventsLegSection;
  }

  /**
   * Abstract so the concrete binding stores the event and schedules the rebind.
   */
  public abstract void setAthleteEvent(@Nullable AthleteEventBindable athleteEvent);

  @Nullable
  public AthleteEventBindable getAthleteEvent() {
    return mAthleteEvent;
  }

  public abstract void setMode(@Nullable Mode mode);

  @Nullable
  public Mode getMode() {
    return mMode;
  }

  /**
   * Null is accepted and stored.
   */
  public abstract void setEmptyListeners(@Nullable EmptyListeners emptyListeners);

  @Nullable
  public EmptyListeners getEmptyListeners() {
    return mEmptyListeners;
  }

  /**
   * Delegates using the default component from DataBindingUtil.
   */
  @NonNull
  public static AthleteEventsLegsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsLegsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with this layout's id, which ties the result to
    // athlete_events_legs_section.
    return ViewDataBinding.<AthleteEventsLegsSectionBinding>inflateInternal(inflater, R.layout.athlete_events_legs_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor sized against a container.
   */
  @NonNull
  public static AthleteEventsLegsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsLegsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AthleteEventsLegsSectionBinding>inflateInternal(inflater, R.layout.athlete_events_legs_section, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  @NonNull
  public static AthleteEventsLegsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsLegsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from athlete_events_legs_section.
    return (AthleteEventsLegsSectionBinding)bind(component, view, R.layout.athlete_events_legs_section);
  }
}
