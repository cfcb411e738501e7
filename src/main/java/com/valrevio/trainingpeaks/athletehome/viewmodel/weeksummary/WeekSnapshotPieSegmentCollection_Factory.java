/*
 * Creates WeekSnapshotPieSegmentCollection instances by combining a Context, resolved from the
 * stored provider on each get, with five caller-supplied ObservableInt percentages. newInstance is
 * the only place the constructor is called. Because the constructor is private, create is the only
 * way to obtain a factory.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import android.content.Context;

import androidx.databinding.ObservableInt;

import dagger.internal.Provider;

public final class WeekSnapshotPieSegmentCollection_Factory {
  private final Provider<Context> contextProvider;

  private WeekSnapshotPieSegmentCollection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public WeekSnapshotPieSegmentCollection get(ObservableInt swimPercentage,
      ObservableInt bikePercentage, ObservableInt runPercentage, ObservableInt strengthPercentage,
      ObservableInt otherPercentage) {
    // The collection receives the caller's ObservableInt holders themselves, not their current int
    // values.
    return newInstance(contextProvider.get(), swimPercentage, bikePercentage, runPercentage, strengthPercentage, otherPercentage);
  }

  public static WeekSnapshotPieSegmentCollection_Factory create(Provider<Context> contextProvider) {
    return new WeekSnapshotPieSegmentCollection_Factory(contextProvider);
  }

  public static WeekSnapshotPieSegmentCollection newInstance(Context context,
      ObservableInt swimPercentage, ObservableInt bikePercentage, ObservableInt runPercentage,
      ObservableInt strengthPercentage, ObservableInt otherPercentage) {
    return new WeekSnapshotPieSegmentCollection(context, swimPercentage, bikePercentage, runPercentage, strengthPercentage, otherPercentage);
  }
}
