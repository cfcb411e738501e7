package com.valrevio.trainingpeaks.core.rxdatamodel

import android.content.Context
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.main.RefreshHelper
import io.reactivex.Observable

/**
 * The athlete goal lists of one date range, for the activity feed. The goal list requests of the
 * shared repos are not in this build yet, so the range reads as having none.
 */
class AthleteGoalListsRxDataModel(
    private val context: Context,
    private val refreshHelper: RefreshHelper,
    private val dateRange: LocalDateInterval
) {
    fun observeAthleteGoalListFeedItemsForDateRange(): Observable<AthleteGoalListFeedItemsResult> =
        Observable.just(AthleteGoalListFeedItemsResult(dateRange, emptyList()))
}
