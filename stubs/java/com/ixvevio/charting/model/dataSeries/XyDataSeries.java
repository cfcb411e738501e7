// Stand-in for the com.ixvevio charting library, which no registry serves: x/y data of the given value types.
package com.ixvevio.charting.model.dataSeries;

import java.util.ArrayList;
import java.util.List;

public class XyDataSeries<TX, TY> {
    private final Class<TX> xType;
    private final Class<TY> yType;
    private final List<TX> xValues = new ArrayList<>();
    private final List<TY> yValues = new ArrayList<>();

    public XyDataSeries(Class<TX> xType, Class<TY> yType) {
        this.xType = xType;
        this.yType = yType;
    }

    /** Appends the points (x[i], y[i]); both lists must have the same size. */
    public void append(Iterable<TX> x, Iterable<TY> y) {
        final int before = xValues.size();
        for (TX value : x) xValues.add(value);
        for (TY value : y) yValues.add(value);
        if (xValues.size() - before != yValues.size() - before) {
            throw new IllegalArgumentException("x and y counts differ");
        }
    }

    /** Replaces the y values from index on; throws IndexOutOfBoundsException past the end. */
    public void updateRangeYAt(int index, Iterable<TY> y) {
        int i = index;
        for (TY value : y) yValues.set(i++, value);
    }

    public int getCount() {
        return xValues.size();
    }

    public List<TX> getXValues() {
        return xValues;
    }

    public List<TY> getYValues() {
        return yValues;
    }
}
