/*
 * Each constant multiplies a base distance by its ratio, and divides by the same ratio to convert
 * back, so a round trip returns the input up to floating-point error. METERS, with ratio 1.0,
 * returns the base value unchanged. getShortString returns the same id as getShortName.
 */
package com.valrevio.trainingpeaks.core.converters;

import androidx.annotation.StringRes;

import com.valrevio.trainingpeaks.R;

public enum DistanceConversion implements Converter<Double> {
    MILES(R.string.miles, R.string.mi, 0.000621371192),
    KILOMETERS(R.string.kilometers, R.string.km, .001),
    YARDS(R.string.yards, R.string.yds, 1.0936133),
    METERS(R.string.meters, R.string.m, 1.0);

    private final int longString;
    private final int shortString;
    /**
     * Units of this constant per one base unit. It must be nonzero because convertBackToBaseValue
     * divides by it.
     */
    private final double conversionRatio;

    DistanceConversion(int longString, int shortString, Double conversionRatio) {
        this.longString = longString;
        this.shortString = shortString;
        this.conversionRatio = conversionRatio;
    }

    @StringRes
    public int getShortString() {
        return shortString;
    }

    @Override
    public int getShortName() {
        return shortString;
    }

    @Override
    public int getLongName() {
        return longString;
    }

    @Override
    public Double getConversionFromBaseValue(Double baseValue) {
        // Example: a base value of 1000.0 becomes 1000 × .001 = 1.0 for KILOMETERS, and
        // convertBackToBaseValue gives 1.0 / .001 = 1000.0.
        return baseValue * conversionRatio;
    }

    @Override
    public Double convertBackToBaseValue(Double value) {
        return value / conversionRatio;
    }
}
