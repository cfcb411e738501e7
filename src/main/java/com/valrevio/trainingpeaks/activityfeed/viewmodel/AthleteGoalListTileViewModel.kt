/*
 * Turns one goal-list feed item into its tile's title, details, tap and long press. A tap starts
 * AthleteGoalListActivity with a View nav action for the list's athlete and id; a long press opens
 * FeedLongClickHandler's goal-list sheet. The feed item and click location come per call through
 * AthleteGoalListTileViewModelFactory, and Dagger supplies the rest.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import android.content.Context
import android.content.Intent
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler
import com.valrevio.trainingpeaks.athletegoallist.actions.nav.AthleteGoalListNavAction
import com.valrevio.trainingpeaks.athletegoallist.actions.nav.toBundle
import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem
import com.valrevio.trainingpeaks.athletegoallist.view.AthleteGoalListActivity
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** A goal list's tile in the feed, on its achieve-by day: its title and goals; a tap opens the list, a long press its action sheet. */
class AthleteGoalListTileViewModel @AssistedInject constructor(
    @ForActivity private val context: Context,
    private val alerts: ActivityAlerts,
    private val feedLongClickHandler: FeedLongClickHandler,
    private val activityFeedViewModel: ActivityFeedViewModel,
    @Assisted val listModel: AthleteGoalListFeedItem,
    @Assisted val location: Analytics.AnalyticsClickCtaLocation?
) {
    private val goalList get() = listModel.athleteGoalList

    /**
     * A null title shows as an empty string.
     */
    val title: String get() = goalList.title ?: ""

    /**
     * Goals with no stringValue are skipped and the rest go one per line; e.g. values "5k PR",
     * null and "Sub-3 marathon" give two lines, and no goals give an empty string.
     */
    val details: String get() = goalList.goals.mapNotNull { it.stringValue }.joinToString("\n")

    fun onClick() = context.startActivity(Intent(context, AthleteGoalListActivity::class.java)
        .putExtras(AthleteGoalListNavAction.View(goalList.athleteId, goalList.id).toBundle()))

    fun onLongClick(): Boolean {
        feedLongClickHandler.showGoalListActionSheet(this)
        return true
    }
}
