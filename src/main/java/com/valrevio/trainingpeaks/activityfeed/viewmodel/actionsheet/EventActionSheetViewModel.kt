package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import android.content.Context
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** The action sheet of an athlete's event in the feed: its name on top, then open and delete. */
class EventActionSheetViewModel @AssistedInject constructor(
    @ForActivity private val context: Context,
    private val longClickHandler: FeedLongClickHandler,
    @Assisted private val athleteEvent: AthleteEvent
) {
    val title: String = context.getString(R.string.event) + " · " + athleteEvent.name.orEmpty()

    /** Open (what [open] does) and delete. */
    fun actions(open: Runnable) = listOf(
        ActionSheetAction(R.string.action_sheet_open, open),
        ActionSheetAction(R.string.action_sheet_delete) { longClickHandler.deleteAthleteEvent(athleteEvent) })
}
