/*
 * Lets a for-loop step one day at a time from start up to, but not including, end. Each iterator()
 * call makes a new LocalDateIterator with its own cursor, so the same progression can be walked
 * many times.
 */
package com.valrevio.trainingpeaks.core.components

import kotlin.ranges.ClosedRange
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

class LocalDateProgression(private val start: LocalDate, private val end: LocalDate) :
    Iterable<LocalDate> {
    override fun iterator(): Iterator<LocalDate> {
        return LocalDateIterator(start, end)
    }

    companion object {
        fun fromClosedRange(range: ClosedRange<LocalDate>): LocalDateProgression {
            return LocalDateProgression(range.start, range.endInclusive.plus(1, DateTimeUnit.DAY))
        }
    }

    private class LocalDateIterator(
        start: LocalDate,
        val end: LocalDate
    ) : Iterator<LocalDate> {
        private var date: LocalDate = start

        override fun hasNext(): Boolean {
            // The cursor must be at most the day before end, so end is never yielded. Start Jan 1
            // and end Jan 3 give Jan 1 and Jan 2; a start on or after end gives nothing.
            return date <= end.minus(1, DateTimeUnit.DAY)
        }

        /**
         * Does not check hasNext, so callers must; calling it after the last date keeps returning
         * later days.
         */
        override fun next(): LocalDate {
            val current = date
            date = date.plus(1, DateTimeUnit.DAY)
            return current
        }
    }
}
