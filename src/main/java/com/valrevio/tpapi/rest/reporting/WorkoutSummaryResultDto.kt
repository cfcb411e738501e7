package com.valrevio.tpapi.rest.reporting

/** The result of the workout summary report. */
class WorkoutSummaryResultDto
