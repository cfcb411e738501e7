/*
 * Builds CalendarNoteTileViewModel objects by combining AppSettings, a Logger and a
 * FeedLongClickHandler, all taken from providers, with the CalendarNote and click location given
 * per call. The static create method binds the providers once; get resolves them on each call and
 * hands everything to newInstance.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Provider;

public final class CalendarNoteTileViewModel_Factory {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeedLongClickHandler> feedLongClickHandlerProvider;

  /**
   * The constructor is private; the static create method is the only way in.
   */
  private CalendarNoteTileViewModel_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<Logger> loggerProvider,
      Provider<FeedLongClickHandler> feedLongClickHandlerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.feedLongClickHandlerProvider = feedLongClickHandlerProvider;
  }

  public CalendarNoteTileViewModel get(CalendarNote calendarNote,
      Analytics.AnalyticsClickCtaLocation location) {
    // The three providers are queried anew on every call, so sharing between tiles follows their
    // scoping. The argument order matches the constructor: settings, logger, handler, note,
    // location.
    return newInstance(appSettingsProvider.get(), loggerProvider.get(), feedLongClickHandlerProvider.get(), calendarNote, location);
  }

  public static CalendarNoteTileViewModel_Factory create(
      Provider<AppSettings> appSettingsProvider, Provider<Logger> loggerProvider,
      Provider<FeedLongClickHandler> feedLongClickHandlerProvider) {
    return new CalendarNoteTileViewModel_Factory(appSettingsProvider, loggerProvider, feedLongClickHandlerProvider);
  }

  /**
   * Bypasses the providers for callers that already hold the dependencies, for example when
   * building a tile by hand.
   */
  public static CalendarNoteTileViewModel newInstance(AppSettings appSettings, Logger logger,
      FeedLongClickHandler feedLongClickHandler, CalendarNote calendarNote,
      Analytics.AnalyticsClickCtaLocation location) {
    return new CalendarNoteTileViewModel(appSettings, logger, feedLongClickHandler, calendarNote, location);
  }
}
