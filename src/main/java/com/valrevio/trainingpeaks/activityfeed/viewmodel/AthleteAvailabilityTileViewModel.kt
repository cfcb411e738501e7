/*
 * Turns one availability feed item into what its tile shows and does: a description, a tap that
 * opens AthleteAvailabilityActivity on that entry, and a long press handed to
 * FeedLongClickHandler. Dagger supplies the activity context and the handler; the feed item and
 * the optional click location come per call through AthleteAvailabilityTileViewModelFactory.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import android.content.Context
import android.content.Intent
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler
import com.valrevio.trainingpeaks.athleteavailability.AthleteAvailabilityActivity
import com.valrevio.trainingpeaks.athleteavailability.AthleteAvailabilityNavAction
import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem
import com.valrevio.trainingpeaks.core.actions.toBundle
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** An availability entry's tile on each day it covers: its description; a tap opens it, a long press its action sheet. */
class AthleteAvailabilityTileViewModel @AssistedInject constructor(
    @ForActivity private val context: Context,
    private val analytics: Analytics,
    private val feedLongClickHandler: FeedLongClickHandler,
    @Assisted val listModel: AthleteAvailabilityFeedItem,
    @Assisted val location: Analytics.AnalyticsClickCtaLocation?
) {
    private val availability get() = listModel.athleteAvailability

    /**
     * A null description gives an empty string, so the tile never binds null.
     */
    val details: String get() = availability.description ?: ""

    fun onClick() = context.startActivity(Intent(context, AthleteAvailabilityActivity::class.java)
        .putExtras(AthleteAvailabilityNavAction.View(availability.athleteId, availability.availabilityId).toBundle()))

    fun onLongClick(): Boolean {
        feedLongClickHandler.showAvailabilityActionSheet(this)
        // Returning true marks the long press as consumed, so the view does not also deliver a tap
        // for it.
        return true
    }
}
