/*
 * View events the insights screen can send; fetching insights is the only one.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights

sealed class PerformanceInsightsViewEvent {
    object FetchPerformanceInsights : PerformanceInsightsViewEvent()
}
