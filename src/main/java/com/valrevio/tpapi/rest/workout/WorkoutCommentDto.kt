package com.valrevio.tpapi.rest.workout

import org.joda.time.DateTime

/** A workout comment as the fitness API sends it. */
class WorkoutCommentDto(
    val id: Int,
    val workoutId: Int,
    val commenterPersonId: Int,
    val isCoach: Boolean,
    val dateCreated: DateTime,
    val comment: String,
    val firstName: String?,
    val lastName: String?
)
