/*
 * Implements ExpiredAthleteListViewModelFactory by passing the per-call notificationId to
 * ExpiredAthleteListViewModel_Factory, which supplies the injected dependencies.
 */
package com.valrevio.trainingpeaks.expiredathletes.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ExpiredAthleteListViewModelFactory_Impl implements ExpiredAthleteListViewModelFactory {
  private final ExpiredAthleteListViewModel_Factory delegateFactory;

  ExpiredAthleteListViewModelFactory_Impl(ExpiredAthleteListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpiredAthleteListViewModel create(long notificationId) {
    // Each call builds a new view model; nothing is cached here.
    return delegateFactory.get(notificationId);
  }

  /**
   * Both static creators wrap one instance in InstanceFactory, so every get returns that same
   * factory object; they differ only in the Provider type they return.
   */
  public static Provider<ExpiredAthleteListViewModelFactory> create(
      ExpiredAthleteListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExpiredAthleteListViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExpiredAthleteListViewModelFactory> createFactoryProvider(
      ExpiredAthleteListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExpiredAthleteListViewModelFactory_Impl(delegateFactory));
  }
}
