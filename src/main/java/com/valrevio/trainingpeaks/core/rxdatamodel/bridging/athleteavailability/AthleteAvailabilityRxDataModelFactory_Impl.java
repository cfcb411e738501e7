/*
 * Adapts AthleteAvailabilityRxDataModel_Factory to the AthleteAvailabilityRxDataModelFactory
 * interface, so a caller supplies only the LocalDateInterval while Context and RefreshHelper are
 * injected. Both static methods wrap one new adapter in an InstanceFactory, so every lookup of
 * that provider returns the same adapter.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AthleteAvailabilityRxDataModelFactory_Impl implements AthleteAvailabilityRxDataModelFactory {
  private final AthleteAvailabilityRxDataModel_Factory delegateFactory;

  AthleteAvailabilityRxDataModelFactory_Impl(AthleteAvailabilityRxDataModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Every call yields a new model for the given range. The delegate supplies the other two
   * arguments.
   */
  @Override
  public AthleteAvailabilityRxDataModel create(LocalDateInterval range) {
    return delegateFactory.get(range);
  }

  public static Provider<AthleteAvailabilityRxDataModelFactory> create(
      AthleteAvailabilityRxDataModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteAvailabilityRxDataModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AthleteAvailabilityRxDataModelFactory> createFactoryProvider(
      AthleteAvailabilityRxDataModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteAvailabilityRxDataModelFactory_Impl(delegateFactory));
  }
}
