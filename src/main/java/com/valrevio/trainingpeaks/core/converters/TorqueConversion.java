/*
 * Each constant multiplies a base torque by its ratio and divides by the same ratio to convert
 * back. NEWTON_METERS, at 1.0, returns the base value unchanged.
 */
package com.valrevio.trainingpeaks.core.converters;

import com.valrevio.trainingpeaks.R;

public enum TorqueConversion implements Converter<Double> {
    INCH_POUNDS(R.string.inch_pounds, R.string.in_lbs, 8.85074579),
    NEWTON_METERS(R.string.newton_meters, R.string.nm, 1.0);

    private final int longString;
    private final int shortString;
    private final double conversionRatio;

    TorqueConversion(int longString, int shortString, Double conversionRatio) {
        this.longString = longString;
        this.shortString = shortString;
        this.conversionRatio = conversionRatio;
    }

    @Override
    public int getLongName() {
        return longString;
    }

    @Override
    public int getShortName() {
        return shortString;
    }

    @Override
    public Double getConversionFromBaseValue(Double baseValue) {
        // Example: 10.0 becomes 10 × 8.85074579 = 88.5074579 for INCH_POUNDS, and dividing
        // 88.5074579 by 8.85074579 gives 10.0 again.
        return baseValue * conversionRatio;
    }

    @Override
    public Double convertBackToBaseValue(Double value) {
        return value / conversionRatio;
    }
}
