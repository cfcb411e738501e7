/*
 * Immutable value for one comment on a workout, with author id, coach flag, creation time and
 * optional names; equality compares all eight fields.
 */
package com.valrevio.trainingpeaks.workout.model

import org.joda.time.DateTime

data class WorkoutComment(val id: Int,
                          val workoutId: Int,
                          val commenterPersonId: Int,
                          val isCoach: Boolean,
                          val dateCreated: DateTime,
                          val comment: String,
                          val firstName: String?,
                          val lastName: String?)
