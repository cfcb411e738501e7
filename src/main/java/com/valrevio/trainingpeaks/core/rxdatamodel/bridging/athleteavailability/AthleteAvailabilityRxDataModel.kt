package com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability

import android.content.Context
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tprepos.api.athleteavailability.GetAthleteAvailabilitiesForDateIntervalRequest
import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.main.RefreshHelper
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

/**
 * The availability entries of the current athlete in one date range, for the activity feed,
 * through the availability repository's request. With no executor registered for it the range
 * reads as having none; a failed request is an error.
 */
class AthleteAvailabilityRxDataModel(
    private val context: Context,
    private val refreshHelper: RefreshHelper,
    private val dateRange: LocalDateInterval
) {
    fun observeAthleteAvailabilityFeedItemsForDateRange(): Observable<AthleteAvailabilityFeedItemsResult> = rxSingle {
        val athleteId = (context.applicationContext as TPMobileApp).appSettings.currentAthleteId
        val request = GetAthleteAvailabilitiesForDateIntervalRequest(athleteId, dateRange.start, dateRange.end)
        val entries = when (val result = request.execute()) {
            is Success -> result.resultData
            is Failure -> throw result.cause
            null -> emptyList()
        }
        AthleteAvailabilityFeedItemsResult(dateRange, entries.map { AthleteAvailabilityFeedItem(it) })
    }.toObservable()
}
