/*
 * Dagger assisted factory for AthleteAvailabilityTileViewModel: the caller gives the feed item and
 * an optional click location, and Dagger supplies the rest.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AthleteAvailabilityTileViewModelFactory {
    fun create(listModel: AthleteAvailabilityFeedItem, location: Analytics.AnalyticsClickCtaLocation?): AthleteAvailabilityTileViewModel
}
