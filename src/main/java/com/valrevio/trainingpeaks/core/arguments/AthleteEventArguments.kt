/*
 * Serializable arguments for an athlete event screen in a given mode. The start time and the add
 * UUID may be null.
 */
package com.valrevio.trainingpeaks.core.arguments

import com.valrevio.trainingpeaks.core.state.Mode

import java.io.Serializable
import java.util.UUID

import org.joda.time.LocalDateTime

data class AthleteEventArguments(
    val mode: Mode,
    val athleteId: Int,
    val athleteEventId: Int,
    val athleteEventStartTime: LocalDateTime?,
    val addAthleteEventUuid: UUID?,
) : Serializable {
    companion object {
        /** A new event at the given time, under a fresh add UUID. */
        @JvmStatic
        fun createForAddAthleteEvents(athleteId: Int, athleteEventStartTime: LocalDateTime) =
            AthleteEventArguments(Mode.Add, athleteId, 0, athleteEventStartTime, UUID.randomUUID())

        @JvmStatic
        fun createForEditExistingAthleteEvents(athleteId: Int, athleteEventId: Int) =
            AthleteEventArguments(Mode.Edit, athleteId, athleteEventId, null, null)

        @JvmStatic
        fun createForViewExistingAthleteEvents(athleteId: Int, athleteEventId: Int) =
            AthleteEventArguments(Mode.View, athleteId, athleteEventId, null, null)
    }
}
