package com.valrevio.trainingpeaks.prs.model

/** The personal records set in one workout. */
class PersonalRecordWorkoutResult(
    val workoutId: Long,
    val isCalcsPending: Boolean,
    val personalRecordCount: Int = 0,
    val personalRecords: List<PersonalRecord> = emptyList()
)
