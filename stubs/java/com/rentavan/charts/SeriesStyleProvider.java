// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: gives a series its style for a point index and selection state.
package com.rentavan.charts;

public interface SeriesStyleProvider<T extends SeriesStyle> {
    T provideSeriesStyle(int index, boolean selected);
}
