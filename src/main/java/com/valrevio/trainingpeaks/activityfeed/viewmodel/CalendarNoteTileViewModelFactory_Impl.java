/*
 * Exposes CalendarNoteTileViewModelFactory by forwarding each create call to a
 * CalendarNoteTileViewModel_Factory. The caller passes the CalendarNote and click location, and
 * the delegate adds the injected dependencies. The static methods wrap one adapter in an
 * InstanceFactory, so the provider always returns that same adapter.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CalendarNoteTileViewModelFactory_Impl implements CalendarNoteTileViewModelFactory {
  private final CalendarNoteTileViewModel_Factory delegateFactory;

  CalendarNoteTileViewModelFactory_Impl(CalendarNoteTileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarNoteTileViewModel create(CalendarNote calendarNote,
      Analytics.AnalyticsClickCtaLocation location) {
    // No caching happens here; each call builds a new tile view model.
    return delegateFactory.get(calendarNote, location);
  }

  public static Provider<CalendarNoteTileViewModelFactory> create(
      CalendarNoteTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarNoteTileViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same as the other create method, but typed as the dagger.internal Provider.
   */
  public static dagger.internal.Provider<CalendarNoteTileViewModelFactory> createFactoryProvider(
      CalendarNoteTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarNoteTileViewModelFactory_Impl(delegateFactory));
  }
}
