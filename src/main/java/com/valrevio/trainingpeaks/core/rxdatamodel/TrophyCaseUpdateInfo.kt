package com.valrevio.trainingpeaks.core.rxdatamodel

import com.valrevio.trainingpeaks.prs.model.PersonalRecord
import com.valrevio.trainingpeaks.prs.model.PersonalRecordsKey

/** An athlete's trophy case records for one key, as signalled to observers. */
data class TrophyCaseUpdateInfo(
    val athleteId: Int,
    val personalRecordsKey: PersonalRecordsKey,
    val personalRecords: List<PersonalRecord>
)
