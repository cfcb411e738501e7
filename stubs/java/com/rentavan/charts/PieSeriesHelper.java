// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: holds the pie series it helps.
package com.rentavan.charts;

final class PieSeriesHelper {
    final PieDonutSeries series;

    PieSeriesHelper(PieDonutSeries series) {
        this.series = series;
    }
}
