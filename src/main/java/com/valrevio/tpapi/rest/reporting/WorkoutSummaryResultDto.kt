package com.valrevio.tpapi.rest.reporting

/** The result of the workout summary report: one entry per period with workouts. */
class WorkoutSummaryResultDto(val workoutSummaries: List<WorkoutSummaryDto>?)
