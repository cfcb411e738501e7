/*
 * Declares a suspend handler that fetches a note by ID and athlete, as Result.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import com.valrevio.trainingpeaks.core.tpapi.User

interface CalendarNoteRepositoryHandler {
    suspend fun onGetCalendarNote(id: Note.ID, athleteID: User.ID): Result<Note>
}
