/*
 * Declares suspend loading of one note by ID and athlete, wrapped in Result.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

internal interface CalendarNoteRepository {
    suspend fun calendarNote(id: Long, athleteID: Int): Result<Note>
}
