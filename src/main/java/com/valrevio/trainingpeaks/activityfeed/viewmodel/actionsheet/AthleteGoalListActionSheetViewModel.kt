package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import android.content.Context
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler
import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** The action sheet of a goal list in the feed: its title on top, then open and delete. */
class AthleteGoalListActionSheetViewModel @AssistedInject constructor(
    private val longClickHandler: FeedLongClickHandler,
    @Assisted private val context: Context,
    @Assisted private val athleteGoalListFeedItem: AthleteGoalListFeedItem,
    @Assisted private val ctaLocation: Analytics.AnalyticsClickCtaLocation?
) {
    private val goalList get() = athleteGoalListFeedItem.athleteGoalList

    val title: String get() = goalList.title ?: context.getString(R.string.goals)

    /** Open (what [open] does) and delete. */
    fun actions(open: Runnable) = listOf(
        ActionSheetAction(R.string.action_sheet_open, open),
        ActionSheetAction(R.string.action_sheet_delete) { longClickHandler.deleteGoalList(goalList) })
}
