// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: base of the series styles; a change redraws the chart showing the series.
package com.rentavan.charts;

public abstract class SeriesStyle {
    public enum FillStyle {
        NONE, FLAT, GRADIENT
    }

    boolean hidden;
    Series<?> series;

    SeriesStyle() {
    }

    void copyFrom(SeriesStyle style) {
        hidden = style.hidden;
    }

    public boolean isHidden() {
        return hidden;
    }

    void notifyChanged() {
        if (series != null) {
            series.redraw();
        }
    }
}
