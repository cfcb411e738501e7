// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the style of a candlestick series.
package com.rentavan.charts;

import android.graphics.Color;

public final class CandlestickSeriesStyle extends SeriesStyle {
    int risingColor = Color.BLACK;
    int outlineColor = Color.BLACK;

    public int getRisingColor() {
        return risingColor;
    }

    public int getOutlineColor() {
        return outlineColor;
    }
}
