/*
 * Adapts PerformanceMetricsViewModelFactory onto PerformanceMetricsViewModel_Factory. create takes
 * only the per-call WeekSummary and forwards it, and the delegate fills in the injected
 * dependencies. Both static methods wrap one adapter in an InstanceFactory, so that provider
 * always hands back the same adapter.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PerformanceMetricsViewModelFactory_Impl implements PerformanceMetricsViewModelFactory {
  private final PerformanceMetricsViewModel_Factory delegateFactory;

  PerformanceMetricsViewModelFactory_Impl(PerformanceMetricsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PerformanceMetricsViewModel create(WeekSummary summary) {
    return delegateFactory.get(summary);
  }

  public static Provider<PerformanceMetricsViewModelFactory> create(
      PerformanceMetricsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PerformanceMetricsViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create but returns it as a dagger.internal.Provider, for callers
   * that expect that interface.
   */
  public static dagger.internal.Provider<PerformanceMetricsViewModelFactory> createFactoryProvider(
      PerformanceMetricsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PerformanceMetricsViewModelFactory_Impl(delegateFactory));
  }
}
