// Stand-in for the com.rentavan.charts chart library (shinobicharts), which no registry serves: a number axis; without a default range it shows the span of its chart's data plus padding.
package com.rentavan.charts;

public class NumberAxis extends Axis<Double, Double> {
    public NumberAxis() {
    }

    public NumberAxis(NumberRange defaultRange) {
        super(defaultRange);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public NumberRange getCurrentDisplayedRange() {
        if (defaultRange != null) {
            return (NumberRange) defaultRange;
        }
        NumberRange range = new NumberRange(Double.NaN, Double.NaN);
        if (chart != null) {
            for (Series series : chart.getSeries()) {
                if (series.dataAdapter != null) {
                    NumberRange seriesRange = NumberRange.of(series.dataAdapter, isXAxis());
                    range.include(seriesRange.minimum, seriesRange.maximum);
                }
            }
        }
        range.minimum -= rangePaddingLow != null ? rangePaddingLow : 0;
        range.maximum += rangePaddingHigh != null ? rangePaddingHigh : 0;
        return range;
    }
}
