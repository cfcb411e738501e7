/*
 * Identifies a fitness summary result by athlete, date interval, sport-type list and fitness type.
 * equals and hashCode cover all four fields so the key can index a HashMap or cache.
 */
package com.valrevio.trainingpeaks.dashboard.data.keys;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType;
import com.valrevio.trainingpeaks.dashboard.settings.model.FitnessType;

import java.util.List;

public class FitnessSummaryResultKey {
    private final int athleteId;
    private final LocalDateInterval dateRange;
    private final List<DashboardSportType> sportTypes;
    private final FitnessType fitnessType;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FitnessSummaryResultKey that = (FitnessSummaryResultKey) o;

        if (athleteId != that.athleteId) return false;
        // There is no null guard here: a null dateRange, sportTypes or fitnessType on this key
        // throws NullPointerException, both here and in hashCode.
        if (!dateRange.equals(that.dateRange)) return false;
        if (fitnessType != that.fitnessType) return false;
        // List equality depends on order, so [A, B] and [B, A] make different keys.
        return sportTypes.equals(that.sportTypes);

    }

    @Override
    public int hashCode() {
        int result = athleteId;
        result = 31 * result + dateRange.hashCode();
        result = 31 * result + sportTypes.hashCode();
        result = 31 * result + fitnessType.hashCode();
        return result;
    }

    /**
     * The list reference is stored as given. If that list is changed after the key goes into a
     * map, its hash changes and the entry can become unreachable.
     */
    public FitnessSummaryResultKey(int athleteId, LocalDateInterval dateRange, List<DashboardSportType> sportTypes, FitnessType fitnessType) {
        this.athleteId = athleteId;
        this.dateRange = dateRange;
        this.sportTypes = sportTypes;
        this.fitnessType = fitnessType;
    }
}
