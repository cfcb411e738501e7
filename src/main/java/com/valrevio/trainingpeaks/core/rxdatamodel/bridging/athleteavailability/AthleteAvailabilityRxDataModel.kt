package com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability

import android.content.Context
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.main.RefreshHelper
import io.reactivex.Observable

/**
 * The athlete availability entries of one date range, for the activity feed. The availability
 * requests of the shared repos are not in this build yet, so the range reads as having none.
 */
class AthleteAvailabilityRxDataModel(
    private val context: Context,
    private val refreshHelper: RefreshHelper,
    private val dateRange: LocalDateInterval
) {
    fun observeAthleteAvailabilityFeedItemsForDateRange(): Observable<AthleteAvailabilityFeedItemsResult> =
        Observable.just(AthleteAvailabilityFeedItemsResult(dateRange, emptyList()))
}
