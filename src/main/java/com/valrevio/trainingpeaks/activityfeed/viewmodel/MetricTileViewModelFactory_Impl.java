/*
 * Exposes MetricTileViewModelFactory by forwarding each create call to a
 * MetricTileViewModel_Factory. The caller passes the Metric, and the delegate adds formatting,
 * navigation and long-click handling. The static methods wrap one adapter in an InstanceFactory.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.metrics.model.Metric;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MetricTileViewModelFactory_Impl implements MetricTileViewModelFactory {
  private final MetricTileViewModel_Factory delegateFactory;

  MetricTileViewModelFactory_Impl(MetricTileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MetricTileViewModel create(Metric metric) {
    // No state is kept; each call yields a new tile for the metric.
    return delegateFactory.get(metric);
  }

  public static Provider<MetricTileViewModelFactory> create(
      MetricTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MetricTileViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same as the other create method, but typed as the dagger.internal Provider.
   */
  public static dagger.internal.Provider<MetricTileViewModelFactory> createFactoryProvider(
      MetricTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MetricTileViewModelFactory_Impl(delegateFactory));
  }
}
