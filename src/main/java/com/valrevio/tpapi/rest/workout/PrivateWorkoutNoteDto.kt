/*
 * Gson model of one person's note on a workout, with the UTC created and updated keys mapped to
 * shorter names.
 */
package com.valrevio.tpapi.rest.workout

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

class PrivateWorkoutNoteDto(
    val workoutId: Long,
    val personId: Int,
    val note: String?,
    @SerializedName("dateTimeCreatedUtc") val created: LocalDateTime,
    @SerializedName("dateTimeUpdatedUtc") val updated: LocalDateTime
)
