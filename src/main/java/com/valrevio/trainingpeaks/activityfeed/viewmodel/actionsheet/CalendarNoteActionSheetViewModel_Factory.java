/*
 * Dagger-style factory for CalendarNoteActionSheetViewModel. create() stores the handler provider;
 * get() pairs a newly provided FeedLongClickHandler with the caller's Context, note and click
 * location; newInstance() builds one directly from all four.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import android.content.Context;
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import dagger.internal.Provider;

public final class CalendarNoteActionSheetViewModel_Factory {
  private final Provider<FeedLongClickHandler> longClickHandlerProvider;

  private CalendarNoteActionSheetViewModel_Factory(
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    this.longClickHandlerProvider = longClickHandlerProvider;
  }

  public CalendarNoteActionSheetViewModel get(Context context, CalendarNote calendarNote,
      Analytics.AnalyticsClickCtaLocation ctaLocation) {
    // A handler is pulled per call rather than once in the constructor, so the provider's scope
    // decides whether sheets share one.
    return newInstance(longClickHandlerProvider.get(), context, calendarNote, ctaLocation);
  }

  public static CalendarNoteActionSheetViewModel_Factory create(
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    return new CalendarNoteActionSheetViewModel_Factory(longClickHandlerProvider);
  }

  public static CalendarNoteActionSheetViewModel newInstance(FeedLongClickHandler longClickHandler,
      Context context, CalendarNote calendarNote, Analytics.AnalyticsClickCtaLocation ctaLocation) {
    return new CalendarNoteActionSheetViewModel(longClickHandler, context, calendarNote, ctaLocation);
  }
}
