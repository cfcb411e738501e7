package com.valrevio.trainingpeaks.workout.model.detaildata

/** A workout file's detail data. */
class WorkoutDetailData(var workoutId: Long = 0)
