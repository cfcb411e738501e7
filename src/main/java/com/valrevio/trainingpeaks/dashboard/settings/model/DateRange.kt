package com.valrevio.trainingpeaks.dashboard.settings.model

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import java.io.Serializable

/** The days a dashboard chart covers, from [start] up to [end] (exclusive), as LocalDateInterval takes them. */
data class DateRange(val start: LocalDate, val end: LocalDate) : Serializable {

    /** Widened to whole weeks: back to the Monday of the first week, on to the Monday after the last day. */
    fun alignedOnWeekBoundaries(): DateRange {
        val monday = end.withDayOfWeek(DateTimeConstants.MONDAY)
        return DateRange(start.withDayOfWeek(DateTimeConstants.MONDAY), if (monday == end) end else monday.plusWeeks(1))
    }

    fun toLocalDateInterval() = LocalDateInterval(start, end)
}
