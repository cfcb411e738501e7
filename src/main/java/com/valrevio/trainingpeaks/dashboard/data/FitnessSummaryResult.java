/*
 * Keeps the per-sport fitness records as given and builds a totals record with no sport, summing
 * each field across the records.
 */
package com.valrevio.trainingpeaks.dashboard.data;

import com.valrevio.trainingpeaks.dashboard.data.model.FitnessSummary;

import java.util.List;

/**
 * An athlete's fitness summary: one record per sport and the totals over all of them.
 */
public class FitnessSummaryResult {
    private final List<FitnessSummary> items;
    private final FitnessSummary totals;

    public FitnessSummaryResult(List<FitnessSummary> items) {
        this.items = items;
        // The sums start at zero, so an empty list gives all-zero totals. For example, times of
        // 1.5 and 2.0 give a total time of 3.5.
        double time = 0, timePlanned = 0, distance = 0, distancePlanned = 0, tss = 0, tssPlanned = 0;
        for (FitnessSummary item : items) {
            time += item.getTotalTimeActual();
            timePlanned += item.getTotalTimePlanned();
            distance += item.getDistanceActual();
            distancePlanned += item.getDistancePlanned();
            tss += item.getTssActual();
            tssPlanned += item.getTssPlanned();
        }
        // The null sport type marks this record as the totals rather than a single sport.
        totals = new FitnessSummary(null, time, timePlanned, distance, distancePlanned, tss, tssPlanned);
    }

    /**
     * Returns the same list that was passed in, not a copy.
     */
    public List<FitnessSummary> getItems() {
        return items;
    }

    public FitnessSummary getTotals() {
        return totals;
    }
}
