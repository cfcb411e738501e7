// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a handler of its BandSeries.
package com.rentavan.charts;

final class BandSeriesHandler extends SeriesHandler {
    BandSeriesHandler(BandSeries series) {
        super(series);
    }
}
