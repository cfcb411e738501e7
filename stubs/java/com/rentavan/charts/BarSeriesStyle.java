// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the style of a bar series.
package com.rentavan.charts;

public final class BarSeriesStyle extends BarColumnSeriesStyle {
    BarSeriesStyle() {
        super(Series.Orientation.VERTICAL);
    }
}
