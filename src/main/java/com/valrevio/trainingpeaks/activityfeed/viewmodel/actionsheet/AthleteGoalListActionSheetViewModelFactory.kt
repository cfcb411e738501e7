/*
 * Dagger assisted factory that builds an AthleteGoalListActionSheetViewModel from a context, the
 * goal list feed item and the analytics CTA location. Dagger injects the remaining dependencies.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import android.content.Context
import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AthleteGoalListActionSheetViewModelFactory {
    fun create(
        context: Context,
        athleteGoalListFeedItem: AthleteGoalListFeedItem,
        ctaLocation: Analytics.AnalyticsClickCtaLocation?
    ): AthleteGoalListActionSheetViewModel
}
