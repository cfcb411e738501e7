/*
 * Builds DateHeaderViewModel objects from an injected ActivityFeedDateFormatter plus a LocalDate
 * and DayAthleteAvailability supplied per call. The static create method stores the formatter
 * provider; get resolves it on each call and passes it first to newInstance.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.common.models.features.athleteavailability.DayAthleteAvailability;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;

import dagger.internal.Provider;

import org.joda.time.LocalDate;

public final class DateHeaderViewModel_Factory {
  private final Provider<ActivityFeedDateFormatter> dateFormatterProvider;

  private DateHeaderViewModel_Factory(Provider<ActivityFeedDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * The formatter is fetched on every call, so whether headers share one formatter depends on how
   * its provider is scoped.
   */
  public DateHeaderViewModel get(LocalDate localDate, DayAthleteAvailability athleteAvailability) {
    return newInstance(dateFormatterProvider.get(), localDate, athleteAvailability);
  }

  public static DateHeaderViewModel_Factory create(
      Provider<ActivityFeedDateFormatter> dateFormatterProvider) {
    return new DateHeaderViewModel_Factory(dateFormatterProvider);
  }

  /**
   * Builds a header directly from an already-obtained formatter, without the provider.
   */
  public static DateHeaderViewModel newInstance(ActivityFeedDateFormatter dateFormatter,
      LocalDate localDate, DayAthleteAvailability athleteAvailability) {
    return new DateHeaderViewModel(dateFormatter, localDate, athleteAvailability);
  }
}
