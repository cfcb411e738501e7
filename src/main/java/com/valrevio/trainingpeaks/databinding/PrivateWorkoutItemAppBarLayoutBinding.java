/*
 * Gives typed access to the app bar layout and its toolbar from the
 * private_workout_item_app_bar_layout resource, and keeps the AthleteWorkoutDateViewModel they
 * display. Callers get an instance from one of the static inflate or bind methods, then pass a
 * model to setViewModel. A concrete subclass implements setViewModel to store the model and
 * schedule a rebind, and getViewModel reads the stored model back.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.workout.viewmodel.AthleteWorkoutDateViewModel;

public abstract class PrivateWorkoutItemAppBarLayoutBinding extends ViewDataBinding {
  public final AppBarLayout itemAppBarLayout;

  public final Toolbar itemAppBarToolbar;

  /**
   * Set by the subclass's setViewModel and null until a model is supplied, so getViewModel returns
   * null before then.
   */
  @Bindable
  protected AthleteWorkoutDateViewModel mViewModel;

  protected PrivateWorkoutItemAppBarLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout itemAppBarLayout, Toolbar itemAppBarToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAppBarLayout = itemAppBarLayout;
    this.itemAppBarToolbar = itemAppBarToolbar;
  }

  public abstract void setViewModel(AthleteWorkoutDateViewModel viewModel);

  public AthleteWorkoutDateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, the new views take
   * layout params from root but are not added to it.
   */
  public static PrivateWorkoutItemAppBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateWorkoutItemAppBarLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PrivateWorkoutItemAppBarLayoutBinding>inflateInternal(inflater, R.layout.private_workout_item_app_bar_layout, root, attachToRoot, component);
  }

  public static PrivateWorkoutItemAppBarLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateWorkoutItemAppBarLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PrivateWorkoutItemAppBarLayoutBinding>inflateInternal(inflater, R.layout.private_workout_item_app_bar_layout, null, false, component);
  }

  public static PrivateWorkoutItemAppBarLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateWorkoutItemAppBarLayoutBinding bind(View view, Object component) {
    // Binds an already inflated view of this layout, whose root must be passed, without inflating
    // again.
    return (PrivateWorkoutItemAppBarLayoutBinding)bind(component, view, R.layout.private_workout_item_app_bar_layout);
  }
}
