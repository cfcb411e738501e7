/*
 * Holds the views of private_strength_workout_note_layout, including two nested bindings for the
 * app bar and the workout tile, and the PrivateStrengthWorkoutNoteViewModel they display. A
 * concrete subclass implements setViewModel and fills these fields from its own view lookup.
 * Callers reach it through the inflate and bind factories, which all resolve to the same layout
 * id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateStrengthWorkoutNoteViewModel;

public abstract class PrivateStrengthWorkoutNoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final MaterialTextView hint;

  /**
   * A nested binding for an included layout, not a plain view; that layout's own views and
   * bindings are reached through it.
   */
  @NonNull
  public final PrivateWorkoutItemAppBarLayoutBinding itemAppBarLayout;

  @NonNull
  public final MaterialTextView noteCounter;

  @NonNull
  public final TextInputLayout privateWorkoutNoteText;

  @NonNull
  public final TextInputEditText privateWorkoutNoteTextEdit;

  /**
   * Also a nested binding, for the included strength workout tile.
   */
  @NonNull
  public final StrengthWorkoutTileV2Binding workoutTile;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected PrivateStrengthWorkoutNoteViewModel mViewModel;

  /**
   * Every field is final and set once here, so the view references never change after
   * construction.
   */
  protected PrivateStrengthWorkoutNoteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpacer, MaterialTextView hint,
      PrivateWorkoutItemAppBarLayoutBinding itemAppBarLayout, MaterialTextView noteCounter,
      TextInputLayout privateWorkoutNoteText, TextInputEditText privateWorkoutNoteTextEdit,
      StrengthWorkoutTileV2Binding workoutTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.hint = hint;
    this.itemAppBarLayout = itemAppBarLayout;
    this.noteCounter = noteCounter;
    this.privateWorkoutNoteText = privateWorkoutNoteText;
    this.privateWorkoutNoteTextEdit = privateWorkoutNoteTextEdit;
    this.workoutTile = workoutTile;
  }

  public abstract void setViewModel(@Nullable PrivateStrengthWorkoutNoteViewModel viewModel);

  @Nullable
  public PrivateStrengthWorkoutNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivateStrengthWorkoutNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on to the
    // deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateStrengthWorkoutNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<PrivateStrengthWorkoutNoteLayoutBinding>inflateInternal(inflater, R.layout.private_strength_workout_note_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrivateStrengthWorkoutNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateStrengthWorkoutNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<PrivateStrengthWorkoutNoteLayoutBinding>inflateInternal(inflater, R.layout.private_strength_workout_note_layout, null, false, component);
  }

  @NonNull
  public static PrivateStrengthWorkoutNoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateStrengthWorkoutNoteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the lookup is keyed by its
    // layout id.
    return (PrivateStrengthWorkoutNoteLayoutBinding)bind(component, view, R.layout.private_strength_workout_note_layout);
  }
}
