/*
 * Implements MetricActionSheetViewModelFactory by passing each Metric to
 * MetricActionSheetViewModel_Factory, which adds the Context and FeedLongClickHandler. The static
 * methods publish one adapter instance behind either Provider type.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import com.valrevio.trainingpeaks.metrics.model.Metric;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MetricActionSheetViewModelFactory_Impl implements MetricActionSheetViewModelFactory {
  private final MetricActionSheetViewModel_Factory delegateFactory;

  MetricActionSheetViewModelFactory_Impl(MetricActionSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MetricActionSheetViewModel create(Metric metric) {
    // The metric is not checked here and reaches the view model constructor as given, null
    // included.
    return delegateFactory.get(metric);
  }

  public static Provider<MetricActionSheetViewModelFactory> create(
      MetricActionSheetViewModel_Factory delegateFactory) {
    // Each call makes a separate adapter, but all of them wrap the delegate passed in.
    return InstanceFactory.create(new MetricActionSheetViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MetricActionSheetViewModelFactory> createFactoryProvider(
      MetricActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MetricActionSheetViewModelFactory_Impl(delegateFactory));
  }
}
