/*
 * Dagger assisted factory that builds an AthleteAvailabilityActionSheetViewModel from a context,
 * the availability feed item and the analytics CTA location. Dagger supplies the view model's
 * other constructor dependencies.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import android.content.Context
import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem
import com.valrevio.trainingpeaks.core.app.analytics.Analytics
import dagger.assisted.AssistedFactory

@AssistedFactory
interface AthleteAvailabilityActionSheetViewModelFactory {
    fun create(
        context: Context,
        athleteAvailabilityFeedItem: AthleteAvailabilityFeedItem,
        ctaLocation: Analytics.AnalyticsClickCtaLocation?
    ): AthleteAvailabilityActionSheetViewModel
}
