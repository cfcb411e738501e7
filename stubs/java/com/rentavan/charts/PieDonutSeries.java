// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: base of the pie and donut series, keeping their settings.
package com.rentavan.charts;

public abstract class PieDonutSeries extends Series<PieSeriesStyle> {
    public enum DrawDirection {
        ANTICLOCKWISE
    }

    public enum RadialEffect {
        FLAT
    }

    final StyleFactory<?> styleFactory;
    PieSeriesHelper pieSeriesHelper;
    DrawDirection drawDirection;
    float outerRadius = 1f;
    float selectedPosition;

    PieDonutSeries(StyleFactory<?> styleFactory) {
        this.styleFactory = styleFactory;
    }

    abstract SeriesStyle createStyle(SeriesStyleSelector styleSource, int index, boolean selected);

    float getStartAngle(float rotation) {
        return rotation;
    }

    public void setDrawDirection(DrawDirection drawDirection) {
        this.drawDirection = drawDirection;
        redraw();
    }

    public void setOuterRadius(float outerRadius) {
        this.outerRadius = outerRadius;
        redraw();
    }

    public void setSelectedPosition(float selectedPosition) {
        this.selectedPosition = selectedPosition;
        redraw();
    }
}
