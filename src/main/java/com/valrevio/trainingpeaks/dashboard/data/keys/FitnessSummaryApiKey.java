/*
 * A value key pairing an athlete id with a date interval, compared by content so that equal
 * requests map to the same entry in hash-based lookups.
 */
package com.valrevio.trainingpeaks.dashboard.data.keys;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;

public class FitnessSummaryApiKey {
    private final int athleteId;
    private final LocalDateInterval dateRange;

    public FitnessSummaryApiKey(int athleteId, LocalDateInterval dateRange) {
        this.athleteId = athleteId;
        this.dateRange = dateRange;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FitnessSummaryApiKey that = (FitnessSummaryApiKey) o;

        if (athleteId != that.athleteId) return false;
        // The comparison tolerates null: two null ranges count as equal, while a null range and a
        // non-null range do not.
        return !(dateRange != null ? !dateRange.equals(that.dateRange) : that.dateRange != null);

    }

    @Override
    public int hashCode() {
        int result = athleteId;
        // A null range adds 0 to the hash, matching the null handling in equals.
        result = 31 * result + (dateRange != null ? dateRange.hashCode() : 0);
        return result;
    }
}
