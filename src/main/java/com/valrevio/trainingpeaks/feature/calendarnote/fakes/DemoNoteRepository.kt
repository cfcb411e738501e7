/*
 * Produces a demo note after a random 100 to 999 ms wait, with the requested id, a subject and
 * content picked at random from fixed lists, and the current time.
 */
package com.valrevio.trainingpeaks.feature.calendarnote.fakes

import com.valrevio.trainingpeaks.core.tpapi.User
import com.valrevio.trainingpeaks.feature.calendarnote.CalendarNoteRepository
import com.valrevio.trainingpeaks.feature.calendarnote.Note
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlin.random.Random

class DemoNoteRepository() : CalendarNoteRepository {
    /**
     * The athlete ID is ignored and the call never fails.
     */
    override suspend fun calendarNote(id: Note.ID, athleteID: User.ID): Result<Note> {
        delay(Random.Default.nextLong(100, 1000))
        return Result.success(
            Note(
                id = id,
                title = listOf("Note one", "Note two", "Note three").random(Random),
                description = listOf("Lorem ipsum", "Dolor sit amet", "Consectetur adipiscing elit").random(Random),
                Clock.System.now(),
            )
        )
    }
}
