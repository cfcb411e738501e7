/*
 * Converts a workout's details and its personal-record result from the REST DTOs to the app
 * models; a missing list or flag reads as empty or false.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.prs.PersonalRecordWorkoutResultDto
import com.valrevio.tpapi.rest.workout.details.WorkoutDetailsDto
import com.valrevio.trainingpeaks.prs.model.PersonalRecordWorkoutResult
import com.valrevio.trainingpeaks.workout.model.details.WorkoutDetails

internal fun WorkoutDetailsDto.toModelWorkoutDetails() =
    WorkoutDetails(workoutId, workoutDeviceFileInfos.orEmpty())

internal fun PersonalRecordWorkoutResultDto.toModelPersonalRecordWorkoutResult() =
    PersonalRecordWorkoutResult(workoutId, isCalcsPending ?: false, personalRecordCount ?: 0)
