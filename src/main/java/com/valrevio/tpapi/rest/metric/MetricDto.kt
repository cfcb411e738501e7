package com.valrevio.tpapi.rest.metric

import org.joda.time.LocalDateTime

/** A timed metric as the metrics API sends and takes it. */
class MetricDto(
    val id: Int,
    val athleteId: Int,
    val timeStamp: LocalDateTime,
    val details: List<MetricDetailDto>?,
)

/** One value of a timed metric; type is the name of a MetricDetailType. */
class MetricDetailDto(val type: String, val value: Double?)
