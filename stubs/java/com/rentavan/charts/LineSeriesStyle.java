// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the style of a line series, keeping what is set.
package com.rentavan.charts;

import android.graphics.Color;

public final class LineSeriesStyle extends SeriesStyle {
    int areaColor = Color.BLACK;
    int areaColorGradient = Color.BLACK;
    int areaLineColor = Color.BLACK;
    FillStyle fillStyle = FillStyle.NONE;

    LineSeriesStyle() {
    }

    public void setAreaColor(int areaColor) {
        this.areaColor = areaColor;
        notifyChanged();
    }

    public void setAreaColorGradient(int areaColorGradient) {
        this.areaColorGradient = areaColorGradient;
        notifyChanged();
    }

    public void setAreaLineColor(int areaLineColor) {
        this.areaLineColor = areaLineColor;
        notifyChanged();
    }

    public void setFillStyle(FillStyle fillStyle) {
        this.fillStyle = fillStyle;
        notifyChanged();
    }
}
