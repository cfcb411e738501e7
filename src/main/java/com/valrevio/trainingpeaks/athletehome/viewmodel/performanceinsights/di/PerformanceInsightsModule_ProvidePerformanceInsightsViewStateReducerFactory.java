/*
 * Obtains the PerformanceInsightsViewStateReducer from PerformanceInsightsModule, whose method
 * takes no inputs, so the factory holds only the module instance and needs no providers.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.di;

import com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.PerformanceInsightsViewStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PerformanceInsightsModule_ProvidePerformanceInsightsViewStateReducerFactory implements Factory<PerformanceInsightsViewStateReducer> {
  private final PerformanceInsightsModule module;

  private PerformanceInsightsModule_ProvidePerformanceInsightsViewStateReducerFactory(
      PerformanceInsightsModule module) {
    this.module = module;
  }

  @Override
  public PerformanceInsightsViewStateReducer get() {
    // Each call asks the module again and stores nothing; the static method below throws
    // NullPointerException if the module returns null.
    return providePerformanceInsightsViewStateReducer(module);
  }

  public static PerformanceInsightsModule_ProvidePerformanceInsightsViewStateReducerFactory create(
      PerformanceInsightsModule module) {
    return new PerformanceInsightsModule_ProvidePerformanceInsightsViewStateReducerFactory(module);
  }

  public static PerformanceInsightsViewStateReducer providePerformanceInsightsViewStateReducer(
      PerformanceInsightsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceInsightsViewStateReducer());
  }
}
