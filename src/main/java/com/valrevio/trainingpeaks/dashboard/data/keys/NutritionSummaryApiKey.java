/*
 * A key for nutrition summary requests that combines athlete id, date interval and grouping mode.
 * Two keys match only when all three match.
 */
package com.valrevio.trainingpeaks.dashboard.data.keys;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy;

public class NutritionSummaryApiKey {
    private final int athleteId;
    private final LocalDateInterval dateRange;
    private final SummaryGroupBy summaryGroupBy;

    /**
     * Nothing is checked at construction, so null values show up later as exceptions in equals or
     * hashCode.
     */
    public NutritionSummaryApiKey(int athleteId, LocalDateInterval dateRange, SummaryGroupBy summaryGroupBy) {
        this.athleteId = athleteId;
        this.dateRange = dateRange;
        this.summaryGroupBy = summaryGroupBy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NutritionSummaryApiKey that = (NutritionSummaryApiKey) o;

        if (athleteId != that.athleteId) return false;
        if (!dateRange.equals(that.dateRange)) return false;
        // summaryGroupBy is compared with ==, so two keys match only when they hold the same
        // SummaryGroupBy instance.
        return summaryGroupBy == that.summaryGroupBy;

    }

    @Override
    public int hashCode() {
        int result = athleteId;
        result = 31 * result + dateRange.hashCode();
        // summaryGroupBy and dateRange must be non-null, or hashCode throws.
        result = 31 * result + summaryGroupBy.hashCode();
        return result;
    }
}
