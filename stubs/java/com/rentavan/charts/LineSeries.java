// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a series drawn as a line.
package com.rentavan.charts;

public final class LineSeries extends CartesianSeries<LineSeriesStyle> {
    public LineSeries() {
        super(Orientation.HORIZONTAL, LineSeriesStyle::new);
        setStyle(styleFactory.createStyle());
        setSelectedStyle(styleFactory.createStyle());
    }
}
