/*
 * Declares suspend loading of one note by ID and athlete, wrapped in Result.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import com.valrevio.trainingpeaks.core.tpapi.User

interface CalendarNoteRepository {
    suspend fun calendarNote(id: Note.ID, athleteID: User.ID): Result<Note>
}
