/*
 * Groups ctl, atl and tsb metric statuses covering durationDays.
 */
package com.valrevio.trainingpeaks.athletehome.domain

data class Summary(
    val durationDays: Int,
    val ctl: MetricStatus,
    val atl: MetricStatus,
    val tsb: MetricStatus
)
