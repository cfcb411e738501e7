/*
 * Converts private workout notes between the REST DTO and the app model, copying every field
 * unchanged in both directions.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.common.models.data.workout.PrivateWorkoutNote
import com.valrevio.tpapi.rest.workout.PrivateWorkoutNoteDto

/**
 * Inverse of toApi below; nothing is validated, renamed or transformed on the way.
 */
internal fun PrivateWorkoutNoteDto.toModel(): PrivateWorkoutNote {
  return PrivateWorkoutNote(
    workoutId = this.workoutId,
    personId = this.personId,
    note = this.note,
    created = this.created,
    updated = this.updated
  )
}

internal fun PrivateWorkoutNote.toApi(): PrivateWorkoutNoteDto = PrivateWorkoutNoteDto(
  workoutId = this.workoutId,
  personId = this.personId,
  note = this.note,
  created = this.created,
  updated = this.updated
)
