/*
 * Identifies a performance data request by athlete, date interval, sport types and four integer
 * parameters: ctl constant, ctl start, atl constant and atl start. A change to any one of them
 * gives a distinct key, so results computed with different parameters never share an entry.
 */
package com.valrevio.trainingpeaks.dashboard.data.keys;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType;

import java.util.List;

public class PerformanceDataKey {
    private final int athleteId;
    private final LocalDateInterval dateRange;
    private final List<DashboardSportType> sportTypes;
    private final int ctlConstant;
    private final int ctlStart;
    private final int atlConstant;
    private final int atlStart;

    public PerformanceDataKey(int athleteId, LocalDateInterval dateRange, List<DashboardSportType> sportTypes,
                              int ctlConstant, int ctlStart, int atlConstant, int atlStart) {
        this.athleteId = athleteId;
        this.dateRange = dateRange;
        this.sportTypes = sportTypes;
        this.ctlConstant = ctlConstant;
        this.ctlStart = ctlStart;
        this.atlConstant = atlConstant;
        this.atlStart = atlStart;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PerformanceDataKey that = (PerformanceDataKey) o;

        if (athleteId != that.athleteId) return false;
        // The integer fields are compared first, so a mismatch returns false before the costlier
        // interval and list comparisons run.
        if (atlConstant != that.atlConstant) return false;
        if (atlStart != that.atlStart) return false;
        if (ctlConstant != that.ctlConstant) return false;
        if (ctlStart != that.ctlStart) return false;
        if (!dateRange.equals(that.dateRange)) return false;
        return sportTypes.equals(that.sportTypes);

    }

    @Override
    public int hashCode() {
        int result = athleteId;
        result = 31 * result + dateRange.hashCode();
        result = 31 * result + sportTypes.hashCode();
        // The int parameters enter the hash in declaration order, each multiplied by a different
        // power of 31. Swapping the ctlConstant and atlConstant values therefore normally changes
        // the hash.
        result = 31 * result + ctlConstant;
        result = 31 * result + ctlStart;
        result = 31 * result + atlConstant;
        result = 31 * result + atlStart;
        return result;
    }
}
