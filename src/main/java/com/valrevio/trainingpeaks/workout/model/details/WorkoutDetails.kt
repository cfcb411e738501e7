package com.valrevio.trainingpeaks.workout.model.details

/** A workout's details. */
class WorkoutDetails(var workoutId: Long = 0)
