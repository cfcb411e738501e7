// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: makes pie series styles.
package com.rentavan.charts;

final class DefaultSeriesConfig implements StyleFactory<PieSeriesStyle> {
    @Override
    public PieSeriesStyle createStyle() {
        return new PieSeriesStyle();
    }
}
