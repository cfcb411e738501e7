/*
 * Dagger assisted factory for AthleteGoalListTileViewModel: the caller passes the goal-list item
 * and an optional click location, and Dagger injects the rest.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AthleteGoalListTileViewModelFactory {
    fun create(listModel: AthleteGoalListFeedItem, location: Analytics.AnalyticsClickCtaLocation?): AthleteGoalListTileViewModel
}
