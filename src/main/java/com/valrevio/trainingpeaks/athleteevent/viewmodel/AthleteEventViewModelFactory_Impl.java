/*
 * Adapts the delegate factory to the AthleteEventViewModelFactory interface, so callers build an
 * AthleteEventViewModel by passing only a DateTimeFormatter while the delegate supplies the
 * injected collaborators.
 */
package com.valrevio.trainingpeaks.athleteevent.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class AthleteEventViewModelFactory_Impl implements AthleteEventViewModelFactory {
  private final AthleteEventViewModel_Factory delegateFactory;

  AthleteEventViewModelFactory_Impl(AthleteEventViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AthleteEventViewModel create(DateTimeFormatter dateTimeFormatter) {
    return delegateFactory.get(dateTimeFormatter);
  }

  public static Provider<AthleteEventViewModelFactory> create(
      AthleteEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteEventViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, but typed as dagger.internal.Provider; each call builds a new wrapper
   * around the given delegate.
   */
  public static dagger.internal.Provider<AthleteEventViewModelFactory> createFactoryProvider(
      AthleteEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteEventViewModelFactory_Impl(delegateFactory));
  }
}
