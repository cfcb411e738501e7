/*
 * Dagger assisted factory for CalendarNoteTileViewModel: the caller passes the note and an
 * optional click location, and Dagger injects the rest.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CalendarNoteTileViewModelFactory {
    fun create(calendarNote: CalendarNote, location: Analytics.AnalyticsClickCtaLocation?): CalendarNoteTileViewModel
}
