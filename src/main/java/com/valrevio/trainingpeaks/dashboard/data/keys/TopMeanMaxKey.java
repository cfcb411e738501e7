/*
 * A key for TopMeanMax lookups built from athlete, date interval, sport-type list and a
 * PeaksSetting, all compared and hashed by value.
 */
package com.valrevio.trainingpeaks.dashboard.data.keys;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.dashboard.settings.model.DashboardSportType;
import com.valrevio.trainingpeaks.dashboard.settings.model.PeaksSetting;

import java.util.List;

public class TopMeanMaxKey {
    /**
     * These fields are not final, unlike those of the sibling keys, but nothing in this class
     * reassigns them after construction.
     */
    private int athleteId;
    private LocalDateInterval dateRange;
    private List<DashboardSportType> sportTypes;
    private PeaksSetting peaksSetting;

    public TopMeanMaxKey(int athleteId, LocalDateInterval dateRange, List<DashboardSportType> sportTypes, PeaksSetting peaksSetting) {
        this.athleteId = athleteId;
        this.dateRange = dateRange;
        this.sportTypes = sportTypes;
        this.peaksSetting = peaksSetting;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopMeanMaxKey that = (TopMeanMaxKey) o;

        if (athleteId != that.athleteId) return false;
        if (!dateRange.equals(that.dateRange)) return false;
        // peaksSetting is compared with equals, so PeaksSetting's own equals and hashCode decide
        // whether two settings produce the same key.
        if (!peaksSetting.equals(that.peaksSetting)) return false;
        // The list comparison depends on order, and a null field on this key throws
        // NullPointerException.
        return sportTypes.equals(that.sportTypes);

    }

    @Override
    public int hashCode() {
        int result = athleteId;
        result = 31 * result + dateRange.hashCode();
        result = 31 * result + sportTypes.hashCode();
        result = 31 * result + peaksSetting.hashCode();
        return result;
    }
}
