/*
 * Builds MetricTileViewModel objects from three injected dependencies plus the Metric supplied per
 * call. The static create method binds the MetricFormatterFactory, MetricNavigator and
 * FeedLongClickHandler providers. get resolves them on each call and passes them to newInstance,
 * which calls the constructor.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.core.formatters.metric.MetricFormatterFactory;
import com.valrevio.trainingpeaks.core.navigation.MetricNavigator;
import com.valrevio.trainingpeaks.metrics.model.Metric;

import dagger.internal.Provider;

public final class MetricTileViewModel_Factory {
  private final Provider<MetricFormatterFactory> metricFormatterFactoryProvider;

  private final Provider<MetricNavigator> metricNavigatorProvider;

  private final Provider<FeedLongClickHandler> longClickHandlerProvider;

  /**
   * The constructor is private, so the static create method is the only entry point.
   */
  private MetricTileViewModel_Factory(Provider<MetricFormatterFactory> metricFormatterFactoryProvider,
      Provider<MetricNavigator> metricNavigatorProvider,
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    this.metricFormatterFactoryProvider = metricFormatterFactoryProvider;
    this.metricNavigatorProvider = metricNavigatorProvider;
    this.longClickHandlerProvider = longClickHandlerProvider;
  }

  public MetricTileViewModel get(Metric metric) {
    // All three providers are asked again for every tile, so sharing between tiles depends on
    // provider scoping. The argument order matches the constructor: formatter factory, navigator,
    // handler, metric.
    return newInstance(metricFormatterFactoryProvider.get(), metricNavigatorProvider.get(), longClickHandlerProvider.get(), metric);
  }

  public static MetricTileViewModel_Factory create(
      Provider<MetricFormatterFactory> metricFormatterFactoryProvider,
      Provider<MetricNavigator> metricNavigatorProvider,
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    return new MetricTileViewModel_Factory(metricFormatterFactoryProvider, metricNavigatorProvider, longClickHandlerProvider);
  }

  /**
   * Builds a tile directly from dependencies the caller already holds.
   */
  public static MetricTileViewModel newInstance(MetricFormatterFactory metricFormatterFactory,
      MetricNavigator metricNavigator, FeedLongClickHandler longClickHandler, Metric metric) {
    return new MetricTileViewModel(metricFormatterFactory, metricNavigator, longClickHandler, metric);
  }
}
