/*
 * Holds the tile's six views, which a subclass looks up once and passes to the constructor,
 * together with the view model set last. Only the subclass defines setViewModel, so it decides
 * when the views are refreshed from that model.
 */
package com.valrevio.trainingpeaks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;

/**
 * Base type for the workout_tile_v2 layout: a workout's sport icon, title, duration, distance and
 * TSS, bound to a WorkoutTileViewModel. WorkoutTileV2BindingImpl supplies the binding logic.
 */
public abstract class WorkoutTileV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView sportTypeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView tss;

  @NonNull
  public final View compliance;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it is null until a
   * view model has been set.
   */
  @Bindable
  protected WorkoutTileViewModel mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, and the six views are stored as given,
   * with no lookup or null check here.
   */
  protected WorkoutTileV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sportTypeIcon, TextView title, TextView duration, TextView distance, TextView tss,
      View compliance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sportTypeIcon = sportTypeIcon;
    this.title = title;
    this.duration = duration;
    this.distance = distance;
    this.tss = tss;
    this.compliance = compliance;
  }

  public abstract void setViewModel(@Nullable WorkoutTileViewModel viewModel);

  @Nullable
  public WorkoutTileViewModel getViewModel() {
    return mViewModel;
  }
}
