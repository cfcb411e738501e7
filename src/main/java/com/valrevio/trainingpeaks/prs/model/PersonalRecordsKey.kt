package com.valrevio.trainingpeaks.prs.model

import com.valrevio.trainingpeaks.workout.model.SportType

/** Which personal records to show: a sport, a time frame, a record class and a record type. */
data class PersonalRecordsKey(
    val sportType: SportType,
    val timeFrame: TimeFrame,
    val classType: PersonalRecordClassType,
    val recordType: PersonalRecordType,
) {
    companion object {
        @JvmStatic
        fun create(
            sportType: SportType,
            timeFrame: TimeFrame,
            classType: PersonalRecordClassType,
            recordType: PersonalRecordType,
        ) = PersonalRecordsKey(sportType, timeFrame, classType, recordType)
    }
}
