/*
 * Adapts AthleteGoalListsRxDataModel_Factory to the AthleteGoalListsRxDataModelFactory interface,
 * so a caller passes only the LocalDateInterval while Context and RefreshHelper come from
 * injection. Both static methods wrap one new adapter in an InstanceFactory, so that provider
 * always returns the same adapter object.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AthleteGoalListsRxDataModelFactory_Impl implements AthleteGoalListsRxDataModelFactory {
  private final AthleteGoalListsRxDataModel_Factory delegateFactory;

  AthleteGoalListsRxDataModelFactory_Impl(AthleteGoalListsRxDataModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Builds a new model on every call and passes the range through unchanged.
   */
  @Override
  public AthleteGoalListsRxDataModel create(LocalDateInterval range) {
    return delegateFactory.get(range);
  }

  public static Provider<AthleteGoalListsRxDataModelFactory> create(
      AthleteGoalListsRxDataModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteGoalListsRxDataModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AthleteGoalListsRxDataModelFactory> createFactoryProvider(
      AthleteGoalListsRxDataModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteGoalListsRxDataModelFactory_Impl(delegateFactory));
  }
}
