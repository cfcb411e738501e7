/*
 * Forwards WorkoutActionSheetViewModelFactory.create to WorkoutActionSheetViewModel_Factory, which
 * combines the caller's WorkoutTileViewModel and Workout with a long-click handler and date
 * formatter from its own providers.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkoutActionSheetViewModelFactory_Impl implements WorkoutActionSheetViewModelFactory {
  private final WorkoutActionSheetViewModel_Factory delegateFactory;

  WorkoutActionSheetViewModelFactory_Impl(WorkoutActionSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkoutActionSheetViewModel create(WorkoutTileViewModel workoutTileViewModel,
      Workout workout) {
    // The tile view model comes first and the workout second here and in the delegate, so a
    // parameter swap in one place must be mirrored in the other.
    return delegateFactory.get(workoutTileViewModel, workout);
  }

  public static Provider<WorkoutActionSheetViewModelFactory> create(
      WorkoutActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutActionSheetViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WorkoutActionSheetViewModelFactory> createFactoryProvider(
      WorkoutActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutActionSheetViewModelFactory_Impl(delegateFactory));
  }
}
