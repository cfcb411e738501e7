/*
 * Carries the fields of a single strength workout as read by Gson. Every field is declared
 * nullable except calendarId, workoutType and id. The JSON key hasPrivateWorkoutNoteForCaller maps
 * onto hasPrivateNote, and blocks and snapshot nest the block and snapshot DTOs.
 */
package com.valrevio.tpapi.rest.strengthWorkout

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

class SingleStrengthWorkoutDataDto(
    @SerializedName("hasPrivateWorkoutNoteForCaller")val hasPrivateNote: Boolean?,
    val lastUpdatedAt: LocalDateTime?,
    val compliancePercent: Float?,
    val rpe: Int?,
    val feel: Int?,
    val blocks: List<SingleStrengthWorkoutBlockDto>?,
    val snapshot: SingleStrengthWorkoutSnapshotDto?,
    val prescribedDate: String?,
    val prescribedStartTime: String?,
    val startDateTime: String?,
    val completedDateTime: String?,
    val calendarId: Int,
    val title: String?,
    val instructions: String?,
    val prescribedDurationInSeconds: Int?,
    val orderOnDay: Int?,
    val executedDurationInSeconds: Int?,
    val isLocked: Boolean?,
    val isHidden: Boolean?,
    val workoutType: String,
    val workoutSubTypeId: Int?,
    val id: String
)
