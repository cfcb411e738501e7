/*
 * Dagger assisted factory that builds a CalendarNoteActionSheetViewModel from a context, the note
 * and the analytics CTA location. Dagger injects the remaining dependencies.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import android.content.Context
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CalendarNoteActionSheetViewModelFactory {
    fun create(
        context: Context,
        calendarNote: CalendarNote,
        ctaLocation: Analytics.AnalyticsClickCtaLocation?
    ): CalendarNoteActionSheetViewModel
}
