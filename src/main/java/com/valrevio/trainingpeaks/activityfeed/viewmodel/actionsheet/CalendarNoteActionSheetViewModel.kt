/*
 * Supplies the header text and the two rows of a calendar note's action sheet from the note handed
 * in at creation. Both rows forward that same note to FeedLongClickHandler, which does the open or
 * the delete.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import android.content.Context
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** The action sheet of a calendar note in the feed: its title on top, then open and delete. */
class CalendarNoteActionSheetViewModel @AssistedInject constructor(
    private val longClickHandler: FeedLongClickHandler,
    @Assisted private val context: Context,
    @Assisted private val calendarNote: CalendarNote,
    @Assisted private val ctaLocation: Analytics.AnalyticsClickCtaLocation?
) {
    /**
     * Read on each access. Unlike the goal list sheet, there is no fallback string.
     */
    val title: String get() = calendarNote.title

    /**
     * A getter, so each read builds a new list. The lambdas capture calendarNote and run only when
     * a row is tapped.
     */
    val actions: List<ActionSheetAction>
        get() = listOf(
            ActionSheetAction(R.string.action_sheet_open) { longClickHandler.openCalendarNote(calendarNote) },
            ActionSheetAction(R.string.action_sheet_delete) { longClickHandler.deleteCalendarNote(calendarNote) })
}
