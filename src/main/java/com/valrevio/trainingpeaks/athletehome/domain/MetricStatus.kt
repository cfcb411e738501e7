/*
 * Pairs a metric's start and end values with its period and previous-day deltas and a status.
 */
package com.valrevio.trainingpeaks.athletehome.domain

data class MetricStatus(
    val startingValue: Double,
    val endingValue: Double,
    val periodDelta: Double,
    val previousDayDelta: Double,
    val status: Status,
)
