/*
 * Bundles what a screen needs to open a calendar note in add, edit or view mode into one
 * Serializable value, built by the companion factories.
 */
package com.valrevio.trainingpeaks.core.arguments

import com.valrevio.trainingpeaks.core.state.Mode
import java.io.Serializable
import java.util.UUID
import org.joda.time.LocalDate

data class CalendarNoteArguments(
    val mode: Mode,
    val athleteId: Int,
    val calendarNoteId: Long,
    val calendarNoteDate: LocalDate?,
    val addCalendarNoteUuid: UUID?
) : Serializable {

    companion object {
        /**
         * Add has no saved note yet, so the id is 0 and a date is required.
         */
        fun createForAdd(athleteId: Int, calendarNoteDate: LocalDate): CalendarNoteArguments {
            return CalendarNoteArguments(
                Mode.Add, athleteId = athleteId, calendarNoteId = 0,
                calendarNoteDate = calendarNoteDate, addCalendarNoteUuid = UUID.randomUUID()
            )
        }

        /**
         * Edit and view take an existing note id and leave the date null; like add, each call
         * draws a fresh random UUID, so equal inputs give unequal results.
         */
        fun createForEdit(athleteId: Int, calendarNoteId: Long): CalendarNoteArguments {
            return CalendarNoteArguments(
                Mode.Edit, athleteId = athleteId,
                calendarNoteId = calendarNoteId, calendarNoteDate = null, addCalendarNoteUuid = UUID.randomUUID()
            )
        }

        fun createForView(athleteId: Int, calendarNoteId: Long): CalendarNoteArguments {
            return CalendarNoteArguments(
                Mode.View, athleteId = athleteId, calendarNoteId = calendarNoteId,
                calendarNoteDate = null, addCalendarNoteUuid = UUID.randomUUID()
            )
        }
    }
}
