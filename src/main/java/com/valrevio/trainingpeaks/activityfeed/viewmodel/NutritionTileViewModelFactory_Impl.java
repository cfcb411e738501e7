/*
 * Adapts the NutritionTileViewModelFactory interface onto a NutritionTileViewModel_Factory. A
 * caller supplies only the DailyNutrition, and the delegate fills in the formatter and navigator.
 * The static methods wrap one adapter in a provider for the dependency graph.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.nutrition.DailyNutrition;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NutritionTileViewModelFactory_Impl implements NutritionTileViewModelFactory {
  private final NutritionTileViewModel_Factory delegateFactory;

  NutritionTileViewModelFactory_Impl(NutritionTileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NutritionTileViewModel create(DailyNutrition nutrition) {
    // The adapter holds no state besides the delegate, so anything shared between calls is decided
    // by the delegate's get.
    return delegateFactory.get(nutrition);
  }

  public static Provider<NutritionTileViewModelFactory> create(
      NutritionTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NutritionTileViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NutritionTileViewModelFactory> createFactoryProvider(
      NutritionTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NutritionTileViewModelFactory_Impl(delegateFactory));
  }
}
