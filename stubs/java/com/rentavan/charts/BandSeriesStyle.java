// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the style of a band series.
package com.rentavan.charts;

import android.graphics.Color;

public final class BandSeriesStyle extends SeriesStyle {
    int areaColorNormal = Color.BLACK;
    int lineColorHigh = Color.BLACK;

    public int getAreaColorNormal() {
        return areaColorNormal;
    }

    public int getLineColorHigh() {
        return lineColorHigh;
    }
}
