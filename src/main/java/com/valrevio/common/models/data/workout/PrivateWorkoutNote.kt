/*
 * Holds one person's private note on a workout, with its timestamps.
 */
package com.valrevio.common.models.data.workout

import org.joda.time.LocalDateTime

class PrivateWorkoutNote(
    val workoutId: Long,
    val personId: Int,
    val note: String?,
    val created: LocalDateTime,
    val updated: LocalDateTime
)
