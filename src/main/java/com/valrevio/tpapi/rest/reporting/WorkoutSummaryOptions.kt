package com.valrevio.tpapi.rest.reporting

/** Options of the workout summary report. */
class WorkoutSummaryOptions
