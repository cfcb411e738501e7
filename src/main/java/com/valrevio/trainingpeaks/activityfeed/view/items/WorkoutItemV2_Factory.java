/*
 * Builds WorkoutItemV2 objects from a view model supplied at call time. It needs no injected
 * dependencies, so create returns one shared instance.
 */
package com.valrevio.trainingpeaks.activityfeed.view.items;

import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;

public final class WorkoutItemV2_Factory {
  public WorkoutItemV2_Factory() {
  }

  public WorkoutItemV2 get(WorkoutTileViewModel viewModel) {
    return newInstance(viewModel);
  }

  public static WorkoutItemV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutItemV2 newInstance(WorkoutTileViewModel viewModel) {
    return new WorkoutItemV2(viewModel);
  }

  /**
   * INSTANCE is built when create first loads this holder, and class initialization runs only
   * once.
   */
  private static final class InstanceHolder {
    static final WorkoutItemV2_Factory INSTANCE = new WorkoutItemV2_Factory();
  }
}
