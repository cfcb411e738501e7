package com.valrevio.tpapi.rest.reporting

/** The time constants and start values of fitness (ctl) and fatigue (atl), and the sport types counted. */
class PerformanceConstants(
    val atlConstant: Int,
    val atlStart: Int,
    val ctlConstant: Int,
    val ctlStart: Int,
    val workoutTypes: List<String>,
)
