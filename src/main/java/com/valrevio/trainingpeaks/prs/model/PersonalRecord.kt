package com.valrevio.trainingpeaks.prs.model

import org.joda.time.LocalDate
import java.io.Serializable

/** One personal record: the [value] of its class (watts, beats per minute, meters per second or seconds) set in a workout, and its [rank]. */
data class PersonalRecord(
    val athleteId: Int,
    val workoutId: Int,
    val workoutDate: LocalDate,
    val classType: PersonalRecordClassType,
    val recordType: PersonalRecordType,
    val value: Double,
    val rank: Int,
) : Serializable {
    fun deepCopy() = copy()
}
