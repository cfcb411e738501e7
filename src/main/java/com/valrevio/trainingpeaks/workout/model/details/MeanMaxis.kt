package com.valrevio.trainingpeaks.workout.model.details

import com.valrevio.trainingpeaks.prs.model.PersonalRecordType

/**
 * One peak of a workout: the best mean of a channel (heart rate, power, speed) over the duration
 * of a time-type [label], in the channel's units.
 */
class MeanMaxis(val label: PersonalRecordType, val value: Double)
