// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: picks a series' style by index and selection.
package com.rentavan.charts;

interface SeriesStyleSelector {
    BandSeriesStyle selectBandStyle(int index, boolean selected);

    BarSeriesStyle selectBarStyle(int index, boolean selected);

    CandlestickSeriesStyle selectCandlestickStyle(int index, boolean selected);

    PieSeriesStyle getPieSeriesStyle(int index, boolean selected);
}
