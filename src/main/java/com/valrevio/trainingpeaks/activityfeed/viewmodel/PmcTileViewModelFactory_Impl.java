/*
 * Implements PmcTileViewModelFactory by forwarding the PMCTrio and CtlColor to a
 * PmcTileViewModel_Factory, which needs no injected dependencies. Both static methods wrap one new
 * adapter in an InstanceFactory and differ only in which Provider type they return.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.dashboard.data.PMCTrio;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PmcTileViewModelFactory_Impl implements PmcTileViewModelFactory {
  private final PmcTileViewModel_Factory delegateFactory;

  PmcTileViewModelFactory_Impl(PmcTileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PmcTileViewModel create(PMCTrio pmcTrio, PmcTileViewModel.CtlColor ctlColor) {
    // Arguments pass through unchanged and in the order the delegate expects.
    return delegateFactory.get(pmcTrio, ctlColor);
  }

  public static Provider<PmcTileViewModelFactory> create(
      PmcTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PmcTileViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PmcTileViewModelFactory> createFactoryProvider(
      PmcTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PmcTileViewModelFactory_Impl(delegateFactory));
  }
}
