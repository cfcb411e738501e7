package com.valrevio.tpapi.rest.workout.details

/** Details about a workout's timed data. */
class WorkoutDetailsDto(val workoutId: Long, val workoutDeviceFileInfos: List<WorkoutDeviceFileInfo>?)
