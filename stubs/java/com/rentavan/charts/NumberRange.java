// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a span of numbers; NaN ends mean no range.
package com.rentavan.charts;

import java.util.Date;

public class NumberRange extends Range<Double> {
    double minimum;
    double maximum;

    public NumberRange(double minimum, double maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public Double getMinimum() {
        return minimum;
    }

    public Double getMaximum() {
        return maximum;
    }

    public double getSpan() {
        return maximum - minimum;
    }

    void expandByFactor(double factor) {
        double center = (minimum + maximum) / 2;
        double halfSpan = getSpan() * factor / 2;
        minimum = center - halfSpan;
        maximum = center + halfSpan;
    }

    void addPadding(double padding) {
        minimum -= padding;
        maximum += padding;
    }

    @Override
    boolean undefined() {
        return Double.isNaN(minimum) || Double.isNaN(maximum);
    }

    /**
     * The range of the x (or y) values of the points; numbers and dates count, other values are skipped.
     */
    static NumberRange of(Iterable<? extends Data<?, ?>> points, boolean x) {
        NumberRange range = new NumberRange(Double.NaN, Double.NaN);
        for (Data<?, ?> point : points) {
            Object value = x ? point.getX() : point.getY();
            double v = value instanceof Number ? ((Number) value).doubleValue()
                    : value instanceof Date ? ((Date) value).getTime() : Double.NaN;
            range.include(v, v);
        }
        return range;
    }

    void include(double min, double max) {
        if (!Double.isNaN(min) && !(min >= minimum)) minimum = min;
        if (!Double.isNaN(max) && !(max <= maximum)) maximum = max;
    }
}
