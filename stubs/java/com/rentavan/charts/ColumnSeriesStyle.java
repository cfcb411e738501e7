// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: the style of a column series.
package com.rentavan.charts;

public final class ColumnSeriesStyle extends BarColumnSeriesStyle {
    ColumnSeriesStyle() {
        super(Series.Orientation.HORIZONTAL);
    }
}
