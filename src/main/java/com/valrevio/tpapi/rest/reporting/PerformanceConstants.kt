package com.valrevio.tpapi.rest.reporting

/** The constants of the performance data report. */
class PerformanceConstants
