/*
 * Exposes WeekSnapshotPieSegmentCollectionFactory by forwarding to
 * WeekSnapshotPieSegmentCollection_Factory, which adds the injected Context. The caller supplies
 * five ObservableInt percentages for swim, bike, run, strength and other, and they are passed
 * through unchanged and in that order. The static methods wrap a single adapter in an
 * InstanceFactory, so the provider always returns that same object.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import androidx.databinding.ObservableInt;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class WeekSnapshotPieSegmentCollectionFactory_Impl implements WeekSnapshotPieSegmentCollectionFactory {
  private final WeekSnapshotPieSegmentCollection_Factory delegateFactory;

  WeekSnapshotPieSegmentCollectionFactory_Impl(
      WeekSnapshotPieSegmentCollection_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WeekSnapshotPieSegmentCollection create(ObservableInt swimPercentage,
      ObservableInt bikePercentage, ObservableInt runPercentage, ObservableInt strengthPercentage,
      ObservableInt otherPercentage) {
    // Order must match the delegate's get signature. All five arguments share one type, so
    // swapping two would still compile but attach a percentage to the wrong sport.
    return delegateFactory.get(swimPercentage, bikePercentage, runPercentage, strengthPercentage, otherPercentage);
  }

  public static Provider<WeekSnapshotPieSegmentCollectionFactory> create(
      WeekSnapshotPieSegmentCollection_Factory delegateFactory) {
    return InstanceFactory.create(new WeekSnapshotPieSegmentCollectionFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<WeekSnapshotPieSegmentCollectionFactory> createFactoryProvider(
      WeekSnapshotPieSegmentCollection_Factory delegateFactory) {
    return InstanceFactory.create(new WeekSnapshotPieSegmentCollectionFactory_Impl(delegateFactory));
  }
}
