/*
 * Holds the summary and per-entry performance data returned by getPerformanceData.
 */
package com.valrevio.trainingpeaks.athletehome.domain

data class PerformanceInsightsResponse(
    val summary: Summary,
    val performanceData: List<PerformanceData>
)
