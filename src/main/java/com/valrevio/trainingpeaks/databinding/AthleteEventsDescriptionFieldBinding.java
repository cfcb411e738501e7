/*
 * Base type for the athlete_events_description_field layout, a labelled text field of an event (its
 * description, its comment): the event, the label and the text. The implementation binds them.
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
 * The three bindable fields start null. Each getter returns its field until the matching abstract
 * setter in the subclass stores a value.
 */
public abstract class AthleteEventsDescriptionFieldBinding extends ViewDataBinding {
  @Bindable
  protected AthleteEventBindable mAthleteEvent;

  /**
   * Two separate strings are held, one for the editable text and one for the field's text, so
   * setting one leaves the other unchanged.
   */
  @Bindable
  protected String mEditTextString;

  @Bindable
  protected String mTextFieldString;

  /**
   * The root view and the local field count go straight to ViewDataBinding; this base adds no
   * state of its own beyond the three fields.
   */
  protected AthleteEventsDescriptionFieldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is abstract so the concrete binding can record the value and mark the layout for
   * rebinding.
   */
  public abstract void setAthleteEvent(@Nullable AthleteEventBindable athleteEvent);

  @Nullable
  public AthleteEventBindable getAthleteEvent() {
    return mAthleteEvent;
  }

  /**
   * Null is accepted and stored as the value to show.
   */
  public abstract void setEditTextString(@Nullable String editTextString);

  @Nullable
  public String getEditTextString() {
    return mEditTextString;
  }

  public abstract void setTextFieldString(@Nullable String textFieldString);

  @Nullable
  public String getTextFieldString() {
    return mTextFieldString;
  }

  /**
   * Delegates with DataBindingUtil's default component, the same as calling the deprecated
   * four-argument form with it.
   */
  @NonNull
  public static AthleteEventsDescriptionFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsDescriptionFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout's id.
    return ViewDataBinding.<AthleteEventsDescriptionFieldBinding>inflateInternal(inflater, R.layout.athlete_events_description_field, root, attachToRoot, component);
  }

  /**
   * Without a parent the view is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static AthleteEventsDescriptionFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsDescriptionFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AthleteEventsDescriptionFieldBinding>inflateInternal(inflater, R.layout.athlete_events_description_field, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  @NonNull
  public static AthleteEventsDescriptionFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AthleteEventsDescriptionFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from athlete_events_description_field; any other
    // layout does not yield this binding.
    return (AthleteEventsDescriptionFieldBinding)bind(component, view, R.layout.athlete_events_description_field);
  }
}
