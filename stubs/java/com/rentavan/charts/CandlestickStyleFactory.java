// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: makes candlestick series styles.
package com.rentavan.charts;

final class CandlestickStyleFactory implements StyleFactory<CandlestickSeriesStyle> {
    @Override
    public CandlestickSeriesStyle createStyle() {
        return new CandlestickSeriesStyle();
    }
}
