/*
 * Models a range of days, with the start day included and the end day excluded. It can report its
 * length, test whether a day falls inside it, and be walked forward in steps of whole days. equals
 * and hashCode call methods on both ends, so both ends must be non-null for them, while toString
 * prints "null" instead.
 */
package com.valrevio.trainingpeaks.core.util.datetime;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.joda.time.Duration;
import org.joda.time.LocalDate;

/**
 * A range of days, the start day included and the end day excluded.
 */
 abstract class LocalDateIntervalBase implements Iterable<LocalDate> {

    private LocalDate startDay;
    private LocalDate endDay;


    public LocalDateIntervalBase(LocalDate startDay, LocalDate endDay) {
        this.startDay = startDay;
        this.endDay = endDay;
    }

    public LocalDate getStart() {
        return startDay;
    }

    public LocalDate getEnd() {
        return endDay;
    }


    /**
     * Length is measured between the two midnights in the default time zone, so a span that
     * crosses a daylight-saving change is an hour off from whole days.
     */
    public Duration toDuration() {
        return new Duration(startDay.toDateTimeAtStartOfDay(), endDay.toDateTimeAtStartOfDay());
    }

    public boolean contains(LocalDate dateTime) {
        // A day equal to endDay is outside the range, and when endDay is not after startDay no day
        // matches at all.
        return !dateTime.isBefore(startDay) && dateTime.isBefore(endDay);


    }

    @Override
    public Iterator<LocalDate> iterator() {
        return createIterator(1);
    }

    /**
     * Each iterator keeps its own cursor, which starts at startDay: it yields the cursor and then
     * adds daysStep, so over a five-day range a step of 2 yields days 0, 2 and 4 from the start.
     * daysStep must be positive for hasNext to turn false.
     */
    public Iterator<LocalDate> createIterator(final int daysStep) {
        return new Iterator<LocalDate>() {

            private LocalDate next = startDay;

            public boolean hasNext() {
                return next.isBefore(endDay);
            }

            public LocalDate next() {
                if (!hasNext()) {
                    throw new NoSuchElementException("Last element reached in " + LocalDateIntervalBase.this.toString());
                }

                final LocalDate retval = next;
                next = next.plusDays(daysStep);
                return retval;
            }

            public void remove() {
                throw new UnsupportedOperationException("LocalDateIntervalPartial is immutable, don't try to remove elements from it");
            }

        };
    }

    @Override
    public String toString() {
        return ((null == startDay) ? "null" : startDay.toString()) + " to " +
                ((null == endDay) ? "null" : endDay.toString());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalDateIntervalBase that = (LocalDateIntervalBase) o;

        // Because getClass must match, a LocalDateInterval never equals an instance of another
        // subclass that has the same ends.
        if (!endDay.equals(that.endDay)) return false;
        if (!startDay.equals(that.startDay)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = startDay.hashCode();
        result = 31 * result + endDay.hashCode();
        return result;
    }
}
