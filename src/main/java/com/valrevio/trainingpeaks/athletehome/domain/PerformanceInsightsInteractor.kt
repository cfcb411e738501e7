/*
 * Turns a stream of fetch actions into a stream of results by asking the athlete home API for the
 * current athlete's performance data over the past week. Each FetchPerformanceInsights action
 * starts its own inner flow, which builds the date window, makes one request and emits either
 * Success or Error.
 */
package com.valrevio.trainingpeaks.athletehome.domain

import com.valrevio.trainingpeaks.athletehome.domain.data.AthleteHomeApi
import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.LocalDateProvider
import com.valrevio.trainingpeaks.settings.AppSettings
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class PerformanceInsightsInteractor(
    private val athleteHomeApi: AthleteHomeApi,
    private val appSettings: AppSettings,
    private val localDateProvider: LocalDateProvider,
) {
    fun interact(
        upstream: Flow<PerformanceInsightsDomainAction>
    ): Flow<PerformanceInsightsDomainState> {
        // A newer action cancels the inner flow of an older one that is still waiting, so
        // collectors only see the latest action's result.
        return upstream.flatMapLatest { action: PerformanceInsightsDomainAction ->
            when(action) {
                PerformanceInsightsDomainAction.FetchPerformanceInsights -> flow {
                    // Both bounds are yyyy-MM-dd strings, and startDate is seven days before
                    // endDate.
                    val endDate = localDateProvider.now()
                        .format(FORMATTER)
                    val startDate = localDateProvider.now().minusDays(7L)
                        .format(FORMATTER)
                    // Any Exception from the request becomes Error, and the inner flow then ends
                    // without retrying.
                    try {
                        athleteHomeApi.getPerformanceData(
                            appSettings.currentAthleteId,
                            startDate,
                            endDate
                        ).also {
                            emit( PerformanceInsightsDomainState.Success(it))
                        }
                    } catch (e: Exception) {
                        emit( PerformanceInsightsDomainState.Error)
                    }
                }
            }
        }
    }

    companion object {
        private const val ISO_8601 = "yyyy-MM-dd"
        /**
         * Internal rather than private, so other code in the module can format dates the same way.
         */
        internal val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern(ISO_8601)
    }
}
