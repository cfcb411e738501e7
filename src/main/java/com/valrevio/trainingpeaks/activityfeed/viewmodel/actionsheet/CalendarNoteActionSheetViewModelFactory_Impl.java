/*
 * Adapts CalendarNoteActionSheetViewModelFactory onto CalendarNoteActionSheetViewModel_Factory. A
 * caller supplies a Context, the CalendarNote and the analytics click location, and the delegate
 * contributes anything else the view model needs.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import android.content.Context;

import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CalendarNoteActionSheetViewModelFactory_Impl implements CalendarNoteActionSheetViewModelFactory {
  private final CalendarNoteActionSheetViewModel_Factory delegateFactory;

  CalendarNoteActionSheetViewModelFactory_Impl(
      CalendarNoteActionSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CalendarNoteActionSheetViewModel create(Context context, CalendarNote calendarNote,
      Analytics.AnalyticsClickCtaLocation clickCtaLocation) {
    // The delegate's get takes context, note, then location, matching this signature, so
    // reordering one side means reordering the other.
    return delegateFactory.get(context, calendarNote, clickCtaLocation);
  }

  public static Provider<CalendarNoteActionSheetViewModelFactory> create(
      CalendarNoteActionSheetViewModel_Factory delegateFactory) {
    // The adapter is built once for each call to this method and then shared by every get on the
    // returned provider.
    return InstanceFactory.create(new CalendarNoteActionSheetViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CalendarNoteActionSheetViewModelFactory> createFactoryProvider(
      CalendarNoteActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CalendarNoteActionSheetViewModelFactory_Impl(delegateFactory));
  }
}
