package com.valrevio.trainingpeaks.calendarnote.model

import org.joda.time.LocalDate

/** A note on an athlete's calendar. */
data class CalendarNote(
    val id: Int,
    val athleteId: Int,
    val title: String,
    val description: String,
    val noteDate: LocalDate,
    val attachments: List<CalendarNoteAttachment>,
)
