// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: makes horizontal-band series styles.
package com.rentavan.charts;

final class HorizontalBandStyleFactory implements StyleFactory<BandSeriesStyle> {
    @Override
    public BandSeriesStyle createStyle() {
        return new BandSeriesStyle();
    }
}
