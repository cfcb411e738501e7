// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a handler of its CandlestickSeries.
package com.rentavan.charts;

final class CandlestickTouchHandler extends SeriesHandler {
    CandlestickTouchHandler(CandlestickSeries series) {
        super(series);
    }
}
