/*
 * Converts hours to milliseconds, rounding to whole seconds first, and converts milliseconds back
 * to hours without rounding.
 */
package com.valrevio.trainingpeaks.core.converters;

import com.valrevio.trainingpeaks.R;

public class DurationHoursConverter implements Converter<Double> {
    @Override
    public int getShortName() {
        return R.string.duration_units;
    }

    @Override
    public int getLongName() {
        return R.string.duration_units;
    }

    @Override
    public Double getConversionFromBaseValue(Double baseValue) {
        // Example: 1.5 hours is 5400.0 s, rint keeps 5400, and × 1000 gives 5400000.0. For 0.0001
        // hours, 0.36 s rounds to 0.
        return Math.rint(baseValue * 60.0 * 60.0) * 1000;
    }

    @Override
    public Double convertBackToBaseValue(Double value) {
        //convert from milliseconds to hours
        return value / (3600000.0);
    }
}
