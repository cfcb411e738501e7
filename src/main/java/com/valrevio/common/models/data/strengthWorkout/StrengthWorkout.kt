package com.valrevio.common.models.data.strengthWorkout

import org.joda.time.LocalDateTime

/** A strength workout: its id, its title and the day and time it is planned for or was done. */
class StrengthWorkout(
    val id: String,
    val title: String?,
    val dateTime: LocalDateTime
)
