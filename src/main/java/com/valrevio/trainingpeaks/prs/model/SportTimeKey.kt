package com.valrevio.trainingpeaks.prs.model

import com.valrevio.trainingpeaks.workout.model.SportType
import java.io.Serializable

/** A sport and a time frame, under which the trophy case configuration lists the record classes. */
data class SportTimeKey(val sportType: SportType, val timeFrame: TimeFrame) : Serializable
