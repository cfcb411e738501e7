/*
 * Lets callers create a WeekSnapshotsGroupItem from a WeeklySnapshotViewModel through the
 * WeekSnapshotsGroupItemFactory interface by forwarding each request to the delegate factory. The
 * static methods wrap a new instance in an InstanceFactory so it can be injected as a provider of
 * the interface.
 */
package com.valrevio.trainingpeaks.athletehome.items;

import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeeklySnapshotViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WeekSnapshotsGroupItemFactory_Impl implements WeekSnapshotsGroupItemFactory {
  private final WeekSnapshotsGroupItem_Factory delegateFactory;

  WeekSnapshotsGroupItemFactory_Impl(WeekSnapshotsGroupItem_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WeekSnapshotsGroupItem create(WeeklySnapshotViewModel viewModel) {
    return delegateFactory.get(viewModel);
  }

  public static Provider<WeekSnapshotsGroupItemFactory> create(
      WeekSnapshotsGroupItem_Factory delegateFactory) {
    return InstanceFactory.create(new WeekSnapshotsGroupItemFactory_Impl(delegateFactory));
  }

  /**
   * Returns the same wrapper as create, typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<WeekSnapshotsGroupItemFactory> createFactoryProvider(
      WeekSnapshotsGroupItem_Factory delegateFactory) {
    return InstanceFactory.create(new WeekSnapshotsGroupItemFactory_Impl(delegateFactory));
  }
}
