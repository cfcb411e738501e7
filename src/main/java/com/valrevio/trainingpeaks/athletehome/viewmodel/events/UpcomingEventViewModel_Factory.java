/*
 * Builds UpcomingEventViewModel objects by pairing an injected EventNavigator with arguments the
 * caller supplies for each event. The constructor is private, so instances come only from create.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.events;

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.core.navigation.EventNavigator;

import dagger.internal.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class UpcomingEventViewModel_Factory {
  private final Provider<EventNavigator> eventNavigatorProvider;

  private UpcomingEventViewModel_Factory(Provider<EventNavigator> eventNavigatorProvider) {
    this.eventNavigatorProvider = eventNavigatorProvider;
  }

  /**
   * Takes a navigator from the provider on each call and places it first in the constructor's
   * argument order, ahead of the caller's event, flag and formatter.
   */
  public UpcomingEventViewModel get(AthleteEvent athleteEvent, boolean showCalendar,
      DateTimeFormatter dateFormatter) {
    return newInstance(eventNavigatorProvider.get(), athleteEvent, showCalendar, dateFormatter);
  }

  public static UpcomingEventViewModel_Factory create(
      Provider<EventNavigator> eventNavigatorProvider) {
    return new UpcomingEventViewModel_Factory(eventNavigatorProvider);
  }

  public static UpcomingEventViewModel newInstance(EventNavigator eventNavigator,
      AthleteEvent athleteEvent, boolean showCalendar, DateTimeFormatter dateFormatter) {
    return new UpcomingEventViewModel(eventNavigator, athleteEvent, showCalendar, dateFormatter);
  }
}
