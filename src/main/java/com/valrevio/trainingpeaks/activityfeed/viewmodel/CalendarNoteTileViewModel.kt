package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.common.core.util.logging.Logger
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.settings.AppSettings
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** A calendar note's tile in the feed: its title and text; a tap opens the note, a long press its action sheet. */
class CalendarNoteTileViewModel @AssistedInject constructor(
    private val appSettings: AppSettings,
    private val logger: Logger,
    private val feedLongClickHandler: FeedLongClickHandler,
    @Assisted val calendarNote: CalendarNote,
    @Assisted val location: Analytics.AnalyticsClickCtaLocation?
) {
    val title: String get() = calendarNote.title

    val details: String get() = calendarNote.description

    fun onClick() = feedLongClickHandler.openCalendarNote(calendarNote)

    fun onLongClick(): Boolean {
        feedLongClickHandler.showCalendarNoteActionSheet(calendarNote, location)
        return true
    }
}
