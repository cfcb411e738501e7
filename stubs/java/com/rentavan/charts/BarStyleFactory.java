// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: makes bar series styles.
package com.rentavan.charts;

final class BarStyleFactory implements StyleFactory<BarSeriesStyle> {
    @Override
    public BarSeriesStyle createStyle() {
        return new BarSeriesStyle();
    }
}
