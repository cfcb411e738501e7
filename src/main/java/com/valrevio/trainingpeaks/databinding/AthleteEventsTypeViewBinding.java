/*
 * Base type for the athlete_events_type_view layout, an event's type; it holds the event variable.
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

public abstract class AthleteEventsTypeViewBinding extends ViewDataBinding {
  /**
   * getAthleteEvent returns this field as it stands, so it reads null until a value is stored in
   * it; storing it is left to a subclass's setAthleteEvent.
   */
  @Bindable
  protected AthleteEventBindable mAthleteEvent;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for the subclass's
   * registrations.
   */
  protected AthleteEventsTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAthleteEvent(@Nullable AthleteEventBindable athleteEvent);

  @Nullable
  public AthleteEventBindable getAthleteEvent() {
    return mAthleteEvent;
  }

  /**
   * Uses the component last given to DataBindingUtil.setDefaultComponent, or null if none was set,
   * and hands off to the four-argument form.
   */
  @NonNull
  public static AthleteEventsTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AthleteEventsTypeViewBinding>inflateInternal(inflater, R.layout.athlete_events_type_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to resolve against until the view is added to one.
   */
  @NonNull
  public static AthleteEventsTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AthleteEventsTypeViewBinding>inflateInternal(inflater, R.layout.athlete_events_type_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from athlete_events_type_view; the base bind looks up the
   * binding class by that layout id, and the result is cast to this type.
   */
  @NonNull
  public static AthleteEventsTypeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AthleteEventsTypeViewBinding)bind(component, view, R.layout.athlete_events_type_view);
  }
}
