/*
 * Results the interactor emits: Success wraps the fetched response, while Error is a single object
 * with no exception detail.
 */
package com.valrevio.trainingpeaks.athletehome.domain

sealed class PerformanceInsightsDomainState {
    data class Success(
        val performanceInsightsResponse: PerformanceInsightsResponse
    ) : PerformanceInsightsDomainState()
    object Error : PerformanceInsightsDomainState()
}
