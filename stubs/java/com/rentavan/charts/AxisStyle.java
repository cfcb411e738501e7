// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: how an axis looks, keeping what is set.
package com.rentavan.charts;

public final class AxisStyle {
    private final TickStyle tickStyle = new TickStyle();
    int lineColor;
    float lineWidth = 1f;

    AxisStyle() {
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public TickStyle getTickStyle() {
        return tickStyle;
    }
}
