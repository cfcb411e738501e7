package com.valrevio.tpapi.rest.workout.details

/** One device file recorded for a workout, as the workout details list it. */
class WorkoutDeviceFileInfo(val fileId: Int, val fileName: String?)
