/*
 * Builds PmcTileViewModel from caller arguments only, so create returns one shared stateless
 * factory.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.dashboard.data.PMCTrio;

public final class PmcTileViewModel_Factory {
  public PmcTileViewModel get(PMCTrio pmcTrio, PmcTileViewModel.CtlColor ctlColor) {
    return newInstance(pmcTrio, ctlColor);
  }

  public static PmcTileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PmcTileViewModel newInstance(PMCTrio pmcTrio, PmcTileViewModel.CtlColor ctlColor) {
    return new PmcTileViewModel(pmcTrio, ctlColor);
  }

  /**
   * The JVM initialises this holder the first time INSTANCE is read, so the singleton is built
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    static final PmcTileViewModel_Factory INSTANCE = new PmcTileViewModel_Factory();
  }
}
