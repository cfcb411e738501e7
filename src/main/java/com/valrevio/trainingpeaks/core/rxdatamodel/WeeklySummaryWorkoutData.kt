package com.valrevio.trainingpeaks.core.rxdatamodel

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.workout.model.Workout

/** An athlete's workouts in a date range, for the weekly summaries. */
class WeeklySummaryWorkoutData(
    val athleteId: Int,
    val dateRange: LocalDateInterval,
    val workoutList: List<Workout>
)
