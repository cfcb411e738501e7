/*
 * Implements WeekSnapshotViewModelFactory by forwarding each create call to
 * WeekSnapshotViewModel_Factory. The caller provides the per-snapshot values: the week summary,
 * the user, the chart position and three number formatters. The delegate adds the injected
 * services. Both static methods return an InstanceFactory around one adapter, so the provider
 * hands out that same instance every time.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WeekSnapshotViewModelFactory_Impl implements WeekSnapshotViewModelFactory {
  private final WeekSnapshotViewModel_Factory delegateFactory;

  WeekSnapshotViewModelFactory_Impl(WeekSnapshotViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WeekSnapshotViewModel create(WeekSummary weekSummary, User user, int chartPosition,
      PropertyFormatter<Number> progressFormatter,
      PropertyFormatter<Number> plannedDistanceFormatter,
      PropertyFormatter<Number> plannedTimeFormatter) {
    // The three formatters share one type, so only their position tells progress, planned distance
    // and planned time apart.
    return delegateFactory.get(weekSummary, user, chartPosition, progressFormatter, plannedDistanceFormatter, plannedTimeFormatter);
  }

  public static Provider<WeekSnapshotViewModelFactory> create(
      WeekSnapshotViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WeekSnapshotViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WeekSnapshotViewModelFactory> createFactoryProvider(
      WeekSnapshotViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WeekSnapshotViewModelFactory_Impl(delegateFactory));
  }
}
