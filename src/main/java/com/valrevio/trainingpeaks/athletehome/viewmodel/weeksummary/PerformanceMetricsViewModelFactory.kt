/*
 * Lets Dagger build a PerformanceMetricsViewModel for one week's summary.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PerformanceMetricsViewModelFactory {
    fun create(summary: WeekSummary): PerformanceMetricsViewModel
}
