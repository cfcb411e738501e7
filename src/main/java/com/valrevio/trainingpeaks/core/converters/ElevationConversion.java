/*
 * Each constant multiplies a base elevation by its ratio and divides by it to convert back.
 * METERS, at ratio 1.0, leaves the value unchanged.
 */
package com.valrevio.trainingpeaks.core.converters;

import com.valrevio.trainingpeaks.R;

public enum ElevationConversion implements Converter<Double> {
    FEET(R.string.feet, R.string.ft, 3.28084),
    METERS(R.string.meters, R.string.m, 1.0);

    private final int longString;
    private final int shortString;
    private final double conversionRatio;

    ElevationConversion(int longString, int shortString, Double conversionRatio) {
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
        // Example: 100.0 becomes 100 × 3.28084 = 328.084 for FEET, and convertBackToBaseValue
        // divides 328.084 by 3.28084 to return 100.0.
        return baseValue * conversionRatio;
    }

    @Override
    public Double convertBackToBaseValue(Double value) {
        return value / conversionRatio;
    }
}
