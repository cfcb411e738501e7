/*
 * Stateless factory that wraps a view model in a new WeekSnapshotsGroupItem on each get call.
 */
package com.valrevio.trainingpeaks.athletehome.items;

import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WeeklySnapshotViewModel;

public final class WeekSnapshotsGroupItem_Factory {
  public WeekSnapshotsGroupItem get(WeeklySnapshotViewModel viewModel) {
    return newInstance(viewModel);
  }

  public static WeekSnapshotsGroupItem_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeekSnapshotsGroupItem newInstance(WeeklySnapshotViewModel viewModel) {
    return new WeekSnapshotsGroupItem(viewModel);
  }

  /**
   * The holder class defers building the shared instance until create first touches it, and JVM
   * class initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    static final WeekSnapshotsGroupItem_Factory INSTANCE = new WeekSnapshotsGroupItem_Factory();
  }
}
