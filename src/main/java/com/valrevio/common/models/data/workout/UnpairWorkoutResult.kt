package com.valrevio.common.models.data.workout

import com.valrevio.trainingpeaks.workout.model.Workout

/** The result of unpairing a workout. */
class UnpairWorkoutResult(val completedWorkouts: Array<Workout>, val plannedWorkout: Workout)
