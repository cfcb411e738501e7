// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: makes a series' initial styles.
package com.rentavan.charts;

interface StyleFactory<T extends SeriesStyle> {
    T createStyle();

    default PieSeriesStyle newPieSeriesStyle() {
        return new PieSeriesStyle();
    }
}
