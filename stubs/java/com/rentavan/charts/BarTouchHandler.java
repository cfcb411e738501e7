// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a handler of its BarSeries.
package com.rentavan.charts;

final class BarTouchHandler extends SeriesHandler {
    BarTouchHandler(BarSeries series) {
        super(series);
    }
}
