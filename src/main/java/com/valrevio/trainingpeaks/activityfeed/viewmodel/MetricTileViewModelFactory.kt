/*
 * Dagger assisted factory that creates a MetricTileViewModel for one metrics entry.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.metrics.model.Metric
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MetricTileViewModelFactory {
    fun create(metric: Metric): MetricTileViewModel
}
