package com.valrevio.trainingpeaks.prs.model

import com.valrevio.trainingpeaks.workout.model.SportType
import java.io.Serializable

/** A sport, a time frame and a record class, under which the trophy case configuration lists the record types. */
data class SportTimeClassKey(
    val sportType: SportType,
    val timeFrame: TimeFrame,
    val classType: PersonalRecordClassType,
) : Serializable
