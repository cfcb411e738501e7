package com.valrevio.trainingpeaks.workout.model.details

import com.valrevio.tpapi.rest.workout.details.WorkoutDeviceFileInfo

/** A workout's details. */
class WorkoutDetails @JvmOverloads constructor(var workoutId: Long = 0, var workoutDeviceFileInfos: List<WorkoutDeviceFileInfo> = emptyList())
