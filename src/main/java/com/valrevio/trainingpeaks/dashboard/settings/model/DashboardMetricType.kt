package com.valrevio.trainingpeaks.dashboard.settings.model

import com.valrevio.trainingpeaks.metrics.model.MetricDetailType
import java.io.Serializable

/** A logged metric that the periodic chart's metrics part plots. */
data class DashboardMetricType(val metricType: MetricDetailType) : Serializable
