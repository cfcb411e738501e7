package com.valrevio.trainingpeaks.prs.model

import com.valrevio.trainingpeaks.workout.model.SportType
import java.io.Serializable

/**
 * Which records an athlete's trophy case offers: the sports, each sport's time frames, the record
 * classes of a sport and time frame, and the record types of a sport, time frame and class.
 */
data class TrophyCaseConfiguration(
    val sportTypes: Set<SportType>,
    val timeFrameMap: Map<SportType, Set<TimeFrame>>,
    val classTypeMap: Map<SportTimeKey, Set<PersonalRecordClassType>>,
    val recordTypeMap: Map<SportTimeClassKey, Set<PersonalRecordType>>,
) : Serializable
