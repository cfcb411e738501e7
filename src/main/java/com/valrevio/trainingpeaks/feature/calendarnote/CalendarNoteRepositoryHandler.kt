/*
 * Declares a suspend handler that fetches a note by ID and athlete, as Result.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

internal interface CalendarNoteRepositoryHandler {
    suspend fun onGetCalendarNote(id: Long, athleteID: Int): Result<Note>
}
