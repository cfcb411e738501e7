/*
 * Provides KeyModule's true flag as a Factory<Boolean>: get calls the static provide, which
 * forwards to KeyModule.provide, and create always returns one shared stateless instance.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights;

import dagger.internal.Factory;

public final class PerformanceInsightsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PerformanceInsightsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PerformanceInsightsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds that shared instance lazily on first use of create.
   */
  private static final class InstanceHolder {
    static final PerformanceInsightsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PerformanceInsightsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
