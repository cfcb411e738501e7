/*
 * Identifies a workout summary request by athlete, date interval, sport-type list and grouping
 * mode. equals and hashCode cover all four fields, so identical requests collapse to one map
 * entry.
 */
package com.valrevio.trainingpeaks.dashboard.data.keys;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType;
import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy;

import java.util.List;

public class WorkoutSummaryKey {
    private final int athleteId;
    private final LocalDateInterval dateRange;
    private final List<DashboardSportType> sportTypes;
    private final SummaryGroupBy summaryGroupBy;

    public WorkoutSummaryKey(int athleteId, LocalDateInterval dateRange, List<DashboardSportType> sportTypes, SummaryGroupBy summaryGroupBy) {
        this.athleteId = athleteId;
        this.dateRange = dateRange;
        this.sportTypes = sportTypes;
        this.summaryGroupBy = summaryGroupBy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WorkoutSummaryKey that = (WorkoutSummaryKey) o;

        if (athleteId != that.athleteId) return false;
        if (!dateRange.equals(that.dateRange)) return false;
        // The list is compared element by element in order, so the same sports in a different
        // order make a different key.
        if (!sportTypes.equals(that.sportTypes)) return false;
        // summaryGroupBy is compared by reference, while hashCode uses its hashCode(); the two
        // agree when keys share the same instance.
        return summaryGroupBy == that.summaryGroupBy;

    }

    @Override
    public int hashCode() {
        int result = athleteId;
        result = 31 * result + dateRange.hashCode();
        result = 31 * result + sportTypes.hashCode();
        // Every field must be non-null here, or hashing throws NullPointerException.
        result = 31 * result + summaryGroupBy.hashCode();
        return result;
    }


}
