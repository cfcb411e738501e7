package com.valrevio.trainingpeaks.dashboard.data;

import com.rentavan.charts.DataPoint;

/**
 * A chart point of two doubles, ordered by x (then y), so that points can be sorted along the
 * x axis.
 */
public class ComparableDoublesPoint extends DataPoint<Double, Double> implements Comparable<ComparableDoublesPoint> {

    public ComparableDoublesPoint(final double x, final double y) {
        super(x, y);
    }

    @Override
    public int compareTo(final ComparableDoublesPoint other) {
        final int byX = Double.compare(getX(), other.getX());
        return byX != 0 ? byX : Double.compare(getY(), other.getY());
    }
}
