// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: makes vertical-band series styles.
package com.rentavan.charts;

final class VerticalBandStyleFactory implements StyleFactory<BandSeriesStyle> {
    @Override
    public BandSeriesStyle createStyle() {
        return new BandSeriesStyle();
    }
}
