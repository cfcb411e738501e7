/*
 * Builds FeedListViewModel objects for Dagger. create stores four providers without calling them,
 * so nothing is resolved until get runs. Each get then pulls a Locale, Clock, TimeZone and
 * ActivityFeedRepository and hands them to newInstance, which calls the constructor.
 */
package com.valrevio.trainingpeaks.feature.feedlist;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Locale;

import kotlinx.datetime.Clock;
import kotlinx.datetime.TimeZone;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedListViewModel_Factory implements Factory<FeedListViewModel> {
  private final Provider<Locale> localeProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<TimeZone> timeZoneProvider;

  private final Provider<ActivityFeedRepository> repositoryProvider;

  private FeedListViewModel_Factory(Provider<Locale> localeProvider,
      Provider<Clock> clockProvider, Provider<TimeZone> timeZoneProvider,
      Provider<ActivityFeedRepository> repositoryProvider) {
    this.localeProvider = localeProvider;
    this.clockProvider = clockProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedListViewModel get() {
    // The providers are asked in constructor order on every call. Whether each one returns a
    // shared object or a new one depends on the binding behind it, not on this factory.
    return newInstance(localeProvider.get(), clockProvider.get(), timeZoneProvider.get(), repositoryProvider.get());
  }

  public static FeedListViewModel_Factory create(Provider<Locale> localeProvider,
      Provider<Clock> clockProvider, Provider<TimeZone> timeZoneProvider,
      Provider<ActivityFeedRepository> repositoryProvider) {
    return new FeedListViewModel_Factory(localeProvider, clockProvider, timeZoneProvider, repositoryProvider);
  }

  // Can be called directly with values already in hand, skipping the providers.
  public static FeedListViewModel newInstance(Locale locale, Clock clock, TimeZone timeZone,
      ActivityFeedRepository repository) {
    return new FeedListViewModel(locale, clock, timeZone, repository);
  }
}
