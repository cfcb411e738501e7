/*
 * Builds WorkoutItem objects from a view model supplied at call time. It has no injected
 * dependencies, so create returns one shared instance.
 */
package com.valrevio.trainingpeaks.activityfeed.view.items;

import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;

public final class WorkoutItem_Factory {
  public WorkoutItem_Factory() {
  }

  public WorkoutItem get(WorkoutTileViewModel viewModel) {
    return newInstance(viewModel);
  }

  public static WorkoutItem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutItem newInstance(WorkoutTileViewModel viewModel) {
    return new WorkoutItem(viewModel);
  }

  /**
   * INSTANCE is built lazily, on the first create call, and only once.
   */
  private static final class InstanceHolder {
    static final WorkoutItem_Factory INSTANCE = new WorkoutItem_Factory();
  }
}
