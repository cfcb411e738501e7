package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import android.content.Context
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler
import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** The action sheet of an availability entry in the feed: its days and description on top, then open and delete. */
class AthleteAvailabilityActionSheetViewModel @AssistedInject constructor(
    private val longClickHandler: FeedLongClickHandler,
    @Assisted private val context: Context,
    @Assisted private val athleteAvailabilityFeedItem: AthleteAvailabilityFeedItem,
    @Assisted private val ctaLocation: Analytics.AnalyticsClickCtaLocation?
) {
    private val availability get() = athleteAvailabilityFeedItem.athleteAvailability

    val title: String
        get() = "${availability.startDate} - ${availability.endDate} · " + (availability.description ?: context.getString(R.string.unavailable))

    /** Open (what [open] does) and delete. */
    fun actions(open: Runnable) = listOf(
        ActionSheetAction(R.string.action_sheet_open, open),
        ActionSheetAction(R.string.action_sheet_delete) { longClickHandler.deleteAvailability(availability) })
}
