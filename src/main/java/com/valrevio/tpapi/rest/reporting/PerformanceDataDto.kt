package com.valrevio.tpapi.rest.reporting

/** One day's fitness (ctl), fatigue (atl) and form (tsb), with its training stress and intensity. */
class PerformanceDataDto(
    val workoutDay: String,
    val tssActual: Double?,
    val tssPlanned: Double?,
    val ctl: Double,
    val atl: Double,
    val tsb: Double,
    val ifActual: Double?,
    val ifPlanned: Double?,
)
