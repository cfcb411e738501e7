/*
 * Builds AthleteEventViewModel instances by combining three injected collaborators with a
 * DateTimeFormatter chosen by the caller. get pulls a value from each provider on every call and
 * passes them, with the formatter, to newInstance, which runs the constructor; create is the only
 * way to obtain a factory because the constructor is private.
 */
package com.valrevio.trainingpeaks.athleteevent.viewmodel;

import com.valrevio.trainingpeaks.core.navigation.EventNavigator;

import dagger.internal.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class AthleteEventViewModel_Factory {
  private final Provider<EventGoalsViewModel> eventGoalsViewModelProvider;

  private final Provider<EventResultsViewModel> resultsViewModelProvider;

  private final Provider<EventNavigator> eventNavigatorProvider;

  private AthleteEventViewModel_Factory(
      Provider<EventGoalsViewModel> eventGoalsViewModelProvider,
      Provider<EventResultsViewModel> resultsViewModelProvider,
      Provider<EventNavigator> eventNavigatorProvider) {
    this.eventGoalsViewModelProvider = eventGoalsViewModelProvider;
    this.resultsViewModelProvider = resultsViewModelProvider;
    this.eventNavigatorProvider = eventNavigatorProvider;
  }

  /**
   * Reads each provider once per call, so every new view model gets whatever objects the providers
   * return at that moment.
   */
  public AthleteEventViewModel get(DateTimeFormatter dateTimeFormatter) {
    return newInstance(eventGoalsViewModelProvider.get(), resultsViewModelProvider.get(), eventNavigatorProvider.get(), dateTimeFormatter);
  }

  public static AthleteEventViewModel_Factory create(
      Provider<EventGoalsViewModel> eventGoalsViewModelProvider,
      Provider<EventResultsViewModel> resultsViewModelProvider,
      Provider<EventNavigator> eventNavigatorProvider) {
    return new AthleteEventViewModel_Factory(eventGoalsViewModelProvider, resultsViewModelProvider, eventNavigatorProvider);
  }

  /**
   * Static, so callers that already hold the collaborators can skip the providers.
   */
  public static AthleteEventViewModel newInstance(EventGoalsViewModel eventGoalsViewModel, EventResultsViewModel resultsViewModel, EventNavigator eventNavigator, DateTimeFormatter dateTimeFormatter) {
    return new AthleteEventViewModel(eventGoalsViewModel, resultsViewModel, eventNavigator, dateTimeFormatter);
  }
}
