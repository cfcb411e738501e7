/*
 * Implements the calendar note repository by forwarding each lookup unchanged to an injected
 * handler.
 */
package com.valrevio.trainingpeaks.feature.calendarnote.live

import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepository
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepositoryHandler
import com.valrevio.trainingpeaks.feature.calendarnote.Note
import javax.inject.Inject

class LiveNoteRepository @Inject constructor(
    private val handler: CalendarNoteRepositoryHandler
) : CalendarNoteRepository {

    /**
     * Success or failure comes wholly from the handler's Result, and nothing here catches or
     * rewrites it.
     */
    override suspend fun calendarNote(id: Note.ID, athleteID: User.ID): Result<Note> =
        handler.onGetCalendarNote(id, athleteID)
}
