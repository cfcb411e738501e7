/*
 * Fixes the title and date views at construction and leaves storing the view model to a subclass
 * through setViewModel; no getter exposes the model.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.activityfeed.viewmodel.StrengthWorkoutTileViewModel;

/**
 * Abstract binding of strength_workout_tile_v2: the tile's title and date and a bindable
 * StrengthWorkoutTileViewModel.
 */
public abstract class StrengthWorkoutTileV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  /**
   * Protected, so only subclasses and code in this package read it; it stays null until something
   * assigns it.
   */
  @Bindable
  protected StrengthWorkoutTileViewModel mViewModel;

  protected StrengthWorkoutTileV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.date = date;
  }

  public abstract void setViewModel(@Nullable StrengthWorkoutTileViewModel viewModel);
}
