/*
 * Adapts the WorkoutItemV2Factory interface onto a WorkoutItemV2_Factory. Each create call
 * forwards its view model to the delegate, which builds a fresh WorkoutItemV2. The static methods
 * wrap one adapter in an InstanceFactory, so every get on the returned provider hands back that
 * same adapter.
 */
package com.valrevio.trainingpeaks.activityfeed.view.items;

import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WorkoutItemV2Factory_Impl implements WorkoutItemV2Factory {
  private final WorkoutItemV2_Factory delegateFactory;

  WorkoutItemV2Factory_Impl(WorkoutItemV2_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WorkoutItemV2 create(WorkoutTileViewModel viewModel) {
    // No state is kept here, so each call yields a new item.
    return delegateFactory.get(viewModel);
  }

  public static Provider<WorkoutItemV2Factory> create(WorkoutItemV2_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutItemV2Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WorkoutItemV2Factory> createFactoryProvider(WorkoutItemV2_Factory delegateFactory) {
    return InstanceFactory.create(new WorkoutItemV2Factory_Impl(delegateFactory));
  }
}
