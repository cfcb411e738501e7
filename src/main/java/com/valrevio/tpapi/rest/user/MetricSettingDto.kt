package com.valrevio.tpapi.rest.user

import com.valrevio.trainingpeaks.metrics.model.MetricDetailType

/** One metric the user tracks. */
class MetricSettingDto(val type: MetricDetailType)
