/*
 * Gives typed access to the private_workout_note_layout views: the note text field with its
 * counter and hint, a bottom spacer, and two nested bindings for the app bar and the workout tile.
 * It also holds the PrivateWorkoutNoteViewModel, which the concrete subclass stores through
 * setViewModel before scheduling a rebind. The static inflate and bind methods create instances
 * against this layout resource.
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
import com.valrevio.trainingpeaks.privateworkoutnote.viewmodel.PrivateWorkoutNoteViewModel;

public abstract class PrivateWorkoutNoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final MaterialTextView hint;

  /**
   * This is a nested binding, not a view. The toolbar is reached through
   * itemAppBarLayout.itemAppBarToolbar, and the parent sets its AthleteWorkoutDateViewModel on
   * each rebind.
   */
  @NonNull
  public final PrivateWorkoutItemAppBarLayoutBinding itemAppBarLayout;

  @NonNull
  public final MaterialTextView noteCounter;

  @NonNull
  public final TextInputLayout privateWorkoutNoteText;

  /**
   * The subclass binds this field two-way to the view model's note and forwards its focus changes
   * to the view model.
   */
  @NonNull
  public final TextInputEditText privateWorkoutNoteTextEdit;

  @NonNull
  public final WorkoutTileV2Binding workoutTile;

  /**
   * Null until setViewModel is called. The subclass reads it again on every rebind and in its text
   * and focus callbacks.
   */
  @Bindable
  protected PrivateWorkoutNoteViewModel mViewModel;

  protected PrivateWorkoutNoteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSpacer, MaterialTextView hint,
      PrivateWorkoutItemAppBarLayoutBinding itemAppBarLayout, MaterialTextView noteCounter,
      TextInputLayout privateWorkoutNoteText, TextInputEditText privateWorkoutNoteTextEdit,
      WorkoutTileV2Binding workoutTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpacer = bottomSpacer;
    this.hint = hint;
    this.itemAppBarLayout = itemAppBarLayout;
    this.noteCounter = noteCounter;
    this.privateWorkoutNoteText = privateWorkoutNoteText;
    this.privateWorkoutNoteTextEdit = privateWorkoutNoteTextEdit;
    this.workoutTile = workoutTile;
  }

  public abstract void setViewModel(@Nullable PrivateWorkoutNoteViewModel viewModel);

  @Nullable
  public PrivateWorkoutNoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PrivateWorkoutNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateWorkoutNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data binding library, so the result is the concrete binding for this
    // layout; attachToRoot decides whether root receives the new views.
    return ViewDataBinding.<PrivateWorkoutNoteLayoutBinding>inflateInternal(inflater, R.layout.private_workout_note_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PrivateWorkoutNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateWorkoutNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the caller must attach the returned root.
    return ViewDataBinding.<PrivateWorkoutNoteLayoutBinding>inflateInternal(inflater, R.layout.private_workout_note_layout, null, false, component);
  }

  @NonNull
  public static PrivateWorkoutNoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivateWorkoutNoteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (PrivateWorkoutNoteLayoutBinding)bind(component, view, R.layout.private_workout_note_layout);
  }
}
