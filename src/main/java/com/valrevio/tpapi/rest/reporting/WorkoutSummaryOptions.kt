package com.valrevio.tpapi.rest.reporting

/** Options of the workout summary report: the period it sums by (Day, Week or Month) and the sport types counted. */
class WorkoutSummaryOptions(val groupBy: String, val workoutTypes: List<String>)
