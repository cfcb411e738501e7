/*
 * A chart point whose x is a display label and whose y is a number, with the plain sport name held
 * apart from the label.
 */
package com.valrevio.trainingpeaks.dashboard.data.adapters;

import com.rentavan.charts.DataPoint;

public class FitnessSummaryDataPoint extends DataPoint<String, Double> {
    private final String sportType;

    public FitnessSummaryDataPoint(String sportType, String x, Double y) {
        super(x, y);
        this.sportType = sportType;
    }

    public String getSportType() {
        return sportType;
    }
}
