package com.valrevio.trainingpeaks.core.rxdatamodel

import android.content.Context
import com.valrevio.common.tpdatastructures.api.Failure
import com.valrevio.common.tpdatastructures.api.Success
import com.valrevio.common.tprepos.api.athletegoals.GetAthleteGoalsForDateInterval
import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem
import com.valrevio.trainingpeaks.core.app.TPMobileApp
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.main.RefreshHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle

/**
 * The goal lists of the current athlete whose achieve-by date lies in one date range, for the
 * activity feed, through the goal list repository's request. With no executor registered for it
 * the range reads as having none; a failed request is an error.
 */
class AthleteGoalListsRxDataModel @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    private val refreshHelper: RefreshHelper,
    @Assisted private val dateRange: LocalDateInterval
) {
    fun observeAthleteGoalListFeedItemsForDateRange(): Observable<AthleteGoalListFeedItemsResult> = rxSingle {
        val athleteId = (context.applicationContext as TPMobileApp).appSettings.currentAthleteId
        val lists = when (val result = GetAthleteGoalsForDateInterval(athleteId, dateRange).execute()) {
            is Success -> result.resultData
            is Failure -> throw result.cause
            null -> emptyList()
        }
        AthleteGoalListFeedItemsResult(dateRange, lists.map { AthleteGoalListFeedItem(it) })
    }.toObservable()
}
