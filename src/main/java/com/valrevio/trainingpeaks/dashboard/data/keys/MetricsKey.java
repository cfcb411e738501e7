/*
 * A key for metrics lookups made of an athlete id and a date interval, compared by value.
 */
package com.valrevio.trainingpeaks.dashboard.data.keys;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;

public class MetricsKey {
    private final int athleteId;
    private final LocalDateInterval dateRange;

    public MetricsKey(int athleteId, LocalDateInterval dateRange) {
        this.athleteId = athleteId;
        this.dateRange = dateRange;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MetricsKey that = (MetricsKey) o;

        if (athleteId != that.athleteId) return false;
        // dateRange must be non-null on this key, or equals and hashCode throw
        // NullPointerException.
        if (!dateRange.equals(that.dateRange)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = athleteId;
        // Example: athleteId 5 with a range hash of 10 gives 5*31+10 = 165.
        result = 31 * result + dateRange.hashCode();
        return result;
    }
}
