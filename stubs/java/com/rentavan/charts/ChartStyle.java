// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a chart's background colors, keeping what is set.
package com.rentavan.charts;

public final class ChartStyle {
    int backgroundColor;
    int canvasBackgroundColor;
    int plotAreaBackgroundColor;

    ChartStyle() {
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCanvasBackgroundColor(int canvasBackgroundColor) {
        this.canvasBackgroundColor = canvasBackgroundColor;
    }

    public void setPlotAreaBackgroundColor(int plotAreaBackgroundColor) {
        this.plotAreaBackgroundColor = plotAreaBackgroundColor;
    }
}
