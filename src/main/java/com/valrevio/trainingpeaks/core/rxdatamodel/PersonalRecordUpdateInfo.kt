package com.valrevio.trainingpeaks.core.rxdatamodel

import com.valrevio.trainingpeaks.prs.model.PersonalRecordWorkoutResult

/** The personal records found for one workout, as signalled to observers. */
data class PersonalRecordUpdateInfo(
    val workoutId: Long,
    val personalRecordWorkoutResult: PersonalRecordWorkoutResult
)
