/*
 * Implements PmcViewModelFactory by handing the athlete GUID given at call time to
 * PmcViewModel_Factory, which supplies the remaining dependencies. Both static creators wrap one
 * shared implementation in InstanceFactory and differ only in the Provider type they return.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PmcViewModelFactory_Impl implements PmcViewModelFactory {
  private final PmcViewModel_Factory delegateFactory;

  PmcViewModelFactory_Impl(PmcViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PmcViewModel create(String athleteGuid) {
    // The GUID is passed through unchanged, and this method makes no null check on it.
    return delegateFactory.get(athleteGuid);
  }

  public static Provider<PmcViewModelFactory> create(PmcViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PmcViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PmcViewModelFactory> createFactoryProvider(
      PmcViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PmcViewModelFactory_Impl(delegateFactory));
  }
}
