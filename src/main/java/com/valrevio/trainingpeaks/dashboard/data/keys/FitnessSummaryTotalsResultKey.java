/*
 * Keys fitness summary totals by athlete, date interval and sport-type list, with no fitness type.
 * Totals for the same sports and dates therefore share one key whatever the fitness type.
 */
package com.valrevio.trainingpeaks.dashboard.data.keys;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType;

import java.util.List;

public class FitnessSummaryTotalsResultKey {
    private final int athleteId;
    private final LocalDateInterval dateRange;
    private final List<DashboardSportType> sportTypes;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FitnessSummaryTotalsResultKey that = (FitnessSummaryTotalsResultKey) o;

        if (athleteId != that.athleteId) return false;
        if (!dateRange.equals(that.dateRange)) return false;
        // The list comparison depends on order, and a null field on this key throws
        // NullPointerException.
        return sportTypes.equals(that.sportTypes);

    }

    @Override
    public int hashCode() {
        int result = athleteId;
        result = 31 * result + dateRange.hashCode();
        // Fields are folded in declaration order with multiplier 31. For example, athleteId 7 with
        // field hashes 2 and 3 gives (7*31+2)*31+3 = 6792.
        result = 31 * result + sportTypes.hashCode();
        return result;
    }

    public FitnessSummaryTotalsResultKey(int athleteId, LocalDateInterval dateRange, List<DashboardSportType> sportTypes) {
        this.athleteId = athleteId;
        this.dateRange = dateRange;
        this.sportTypes = sportTypes;
    }
}
