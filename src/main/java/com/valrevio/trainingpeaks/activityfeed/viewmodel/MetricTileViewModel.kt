package com.valrevio.trainingpeaks.activityfeed.viewmodel

import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler
import com.valrevio.trainingpeaks.core.formatters.metric.MetricFormatterFactory
import com.valrevio.trainingpeaks.core.navigation.MetricNavigator
import com.valrevio.trainingpeaks.metrics.model.Metric
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/** A metrics entry's tile in the feed: its values; a tap opens it, a long press its action sheet. */
class MetricTileViewModel @AssistedInject constructor(
    metricFormatterFactory: MetricFormatterFactory,
    private val metricNavigator: MetricNavigator,
    private val longClickHandler: FeedLongClickHandler,
    @Assisted val metric: Metric
) {
    val details: String = metric.details.joinToString("\n") { metricFormatterFactory.format(it) }

    fun onClick() = metricNavigator.viewMetric(metric)

    fun onLongClick(): Boolean {
        longClickHandler.showMetricActionSheet(this)
        return true
    }
}
