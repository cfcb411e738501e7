// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a span of axis values.
package com.rentavan.charts;

public abstract class Range<T extends Comparable<T>> {
    Range() {
    }

    abstract boolean undefined();

    static boolean isUndefined(Range<?> range) {
        return range == null || range.undefined();
    }
}
