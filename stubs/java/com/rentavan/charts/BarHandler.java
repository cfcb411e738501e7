// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a handler of its BarSeries.
package com.rentavan.charts;

final class BarHandler extends SeriesHandler {
    BarHandler(BarSeries series) {
        super(series);
    }
}
