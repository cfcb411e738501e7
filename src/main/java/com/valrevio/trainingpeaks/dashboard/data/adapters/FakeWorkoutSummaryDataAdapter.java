/*
 * Builds placeholder chart data with one zero-valued date point per step across a date range. The
 * step is one day for Day grouping and seven days for any other grouping. For non-day grouping the
 * range is first widened to week boundaries, and each point is moved three days into its seven-day
 * bucket. This uses the same noon stamp and plus-three placement as WorkoutSummaryDataAdapter.
 */
package com.valrevio.trainingpeaks.dashboard.data.adapters;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.dashboard.settings.model.DateRange;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.SimpleDataAdapter;

import java.util.Date;
import java.util.Iterator;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class FakeWorkoutSummaryDataAdapter extends SimpleDataAdapter {

    /**
     * Every point is stamped at this time of day, not at midnight.
     */
    private static final LocalTime noonLocalTime = new LocalTime(12, 0);

    public FakeWorkoutSummaryDataAdapter(DateRange dateRange, SummaryGroupBy groupBy) {
        super();

        // Aligning before the interval is built makes each seven-day step begin on a week boundary
        // rather than on the range's raw start date.
        if (groupBy != SummaryGroupBy.Day) {
            dateRange = dateRange.alignedOnWeekBoundaries();
        }
        LocalDateInterval localDateInterval = dateRange.toLocalDateInterval();

        Iterator<LocalDate> localDateIterator;

        if (groupBy == SummaryGroupBy.Day) {
            localDateIterator = localDateInterval.createIterator(1);
        } else {
            // Each value the iterator returns is the first day of a seven-day bucket.
            localDateIterator = localDateInterval.createIterator(7);
        }

        while (localDateIterator.hasNext()) {
            LocalDate date = localDateIterator.next();

            // for non-day grouping, center the date marker in the bucket
            int plusDays = (groupBy == SummaryGroupBy.Day ? 0 : 3);

            // A bucket that starts on day d gives a point at noon on d+3, the middle of days d
            // through d+6. For Day grouping the point stays at noon on d itself.
            Date dateToAdd = date.plusDays(plusDays).toDateTime(noonLocalTime).toDate();
            DataPoint<Date, Double> dataPoint = new DataPoint<Date, Double>(dateToAdd, 0d);
            add(dataPoint);
        }
    }
}
