package com.valrevio.tpapi.rest.calendar.note

import com.valrevio.trainingpeaks.calendarnote.model.CalendarNoteAttachment

/** A calendar note as the fitness API sends and takes it; noteDate is an ISO date (time ignored). */
class CalendarNoteDto(
    val id: Int,
    val athleteId: Int,
    val title: String?,
    val description: String?,
    val noteDate: String,
    val attachments: List<CalendarNoteAttachment>?,
)
