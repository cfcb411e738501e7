/*
 * Exposes the UpcomingEventViewModelFactory interface on top of the delegate factory: create takes
 * the per-event arguments (the event, a showCalendar flag and a date formatter) and passes them
 * unchanged to the delegate, which adds the injected navigator. The static methods wrap a new
 * instance in an InstanceFactory, once typed as javax.inject.Provider and once as
 * dagger.internal.Provider.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.events;

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class UpcomingEventViewModelFactory_Impl implements UpcomingEventViewModelFactory {
  private final UpcomingEventViewModel_Factory delegateFactory;

  UpcomingEventViewModelFactory_Impl(UpcomingEventViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpcomingEventViewModel create(AthleteEvent athleteEvent, boolean showCalendar,
      DateTimeFormatter dateFormatter) {
    return delegateFactory.get(athleteEvent, showCalendar, dateFormatter);
  }

  public static Provider<UpcomingEventViewModelFactory> create(
      UpcomingEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UpcomingEventViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UpcomingEventViewModelFactory> createFactoryProvider(
      UpcomingEventViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UpcomingEventViewModelFactory_Impl(delegateFactory));
  }
}
