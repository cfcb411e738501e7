/*
 * Exposes DateHeaderViewModelFactory by forwarding each create call to a
 * DateHeaderViewModel_Factory. The caller supplies the day and its athlete availability, and the
 * delegate adds the date formatter. The static methods wrap one adapter in an InstanceFactory, so
 * the provider always yields it.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.common.models.features.athleteavailability.DayAthleteAvailability;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.joda.time.LocalDate;

public final class DateHeaderViewModelFactory_Impl implements DateHeaderViewModelFactory {
  private final DateHeaderViewModel_Factory delegateFactory;

  DateHeaderViewModelFactory_Impl(DateHeaderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DateHeaderViewModel create(LocalDate localDate,
      DayAthleteAvailability dayAthleteAvailability) {
    // The two values are passed on by position; only the parameter name differs from the
    // delegate's.
    return delegateFactory.get(localDate, dayAthleteAvailability);
  }

  /**
   * Both static builders produce identical adapters and differ only in the Provider type they
   * return.
   */
  public static Provider<DateHeaderViewModelFactory> create(
      DateHeaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DateHeaderViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DateHeaderViewModelFactory> createFactoryProvider(
      DateHeaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DateHeaderViewModelFactory_Impl(delegateFactory));
  }
}
