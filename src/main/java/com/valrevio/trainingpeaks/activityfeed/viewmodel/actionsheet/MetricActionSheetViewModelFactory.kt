/*
 * Dagger assisted factory that creates a MetricActionSheetViewModel for a given metric.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import com.valrevio.trainingpeaks.metrics.model.Metric
import dagger.assisted.AssistedFactory

@AssistedFactory
interface MetricActionSheetViewModelFactory {
    fun create(metric: Metric): MetricActionSheetViewModel
}
