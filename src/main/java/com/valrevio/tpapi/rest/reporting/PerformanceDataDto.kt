package com.valrevio.tpapi.rest.reporting

/** One entry of the performance data report. */
class PerformanceDataDto
