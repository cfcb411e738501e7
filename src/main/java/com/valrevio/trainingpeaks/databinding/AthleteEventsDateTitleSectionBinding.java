/*
 * Base type for the athlete_events_date_title_section layout, an event's date and title; it holds the
 * event variable.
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

/**
 * getAthleteEvent returns whatever mAthleteEvent holds, so it reads null until the subclass's
 * setAthleteEvent stores a value.
 */
public abstract class AthleteEventsDateTitleSectionBinding extends ViewDataBinding {
  @Bindable
  protected AthleteEventBindable mAthleteEvent;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which tracks that many observable fields of
   * the layout.
   */
  protected AthleteEventsDateTitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract because the concrete binding must both store the value and schedule the view update.
   */
  public abstract void setAthleteEvent(@Nullable AthleteEventBindable athleteEvent);

  @Nullable
  public AthleteEventBindable getAthleteEvent() {
    return mAthleteEvent;
  }

  /**
   * Uses the default binding component from DataBindingUtil; the deprecated overload below takes
   * an explicit component.
   */
  @NonNull
  public static AthleteEventsDateTitleSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsDateTitleSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with this layout's id, so the returned binding always belongs to
    // athlete_events_date_title_section.
    return ViewDataBinding.<AthleteEventsDateTitleSectionBinding>inflateInternal(inflater, R.layout.athlete_events_date_title_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach. The root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static AthleteEventsDateTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsDateTitleSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AthleteEventsDateTitleSectionBinding>inflateInternal(inflater, R.layout.athlete_events_date_title_section, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from
   * athlete_events_date_title_section.
   */
  @NonNull
  public static AthleteEventsDateTitleSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsDateTitleSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AthleteEventsDateTitleSectionBinding)bind(component, view, R.layout.athlete_events_date_title_section);
  }
}
