// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a handler of its CandlestickSeries.
package com.rentavan.charts;

final class CandlestickHandler extends SeriesHandler {
    CandlestickHandler(CandlestickSeries series) {
        super(series);
    }
}
