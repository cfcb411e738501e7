package com.valrevio.trainingpeaks.dashboard.data.model

/** An athlete's workouts summed per period. */
class WorkoutSummaryResult(val workoutSummaries: List<WorkoutSummary>)
