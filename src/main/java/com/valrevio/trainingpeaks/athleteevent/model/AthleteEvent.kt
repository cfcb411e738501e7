package com.valrevio.trainingpeaks.athleteevent.model

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/** An athlete's event on the calendar. */
class AthleteEvent(var id: Int = 0, var athleteId: Int = 0, var date: LocalDate = LocalDate.now()) {
    var name: String? = null

    /** Events are whole-day entries: they start at the day's midnight. */
    val dateTime: LocalDateTime get() = date.toLocalDateTime(LocalTime.MIDNIGHT)
}
