/*
 * Wraps one MetricDetailType as an entry in UserSettings' metrics list.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.trainingpeaks.metrics.model.MetricDetailType

data class MetricSetting(val type: MetricDetailType)
