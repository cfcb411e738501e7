/*
 * Each constant multiplies a base speed by its ratio and divides to convert back.
 * METERS_PER_SECOND, at 1.0, is the identity. conversionRatio is a boxed Double here, and it is
 * unboxed in each arithmetic step.
 */
package com.valrevio.trainingpeaks.core.converters;

import com.valrevio.trainingpeaks.R;

public enum SpeedConversion implements Converter<Double> {
    MILES_PER_HOUR(R.string.miles_hour, R.string.mph, 2.23694),
    KILOMETERS_PER_HOUR(R.string.kilometers_hour, R.string.kph, 3.6),
    METERS_PER_SECOND(R.string.meters_sec, R.string.m_s, 1.0),
    YARDS_PER_MINUTE(R.string.yards_minute, R.string.yds_min, 65.6167979),
    METERS_PER_MINUTE(R.string.meters_minute, R.string.m_min, 60.0);

    private final int longString;
    private final int shortString;
    private final Double conversionRatio;

    SpeedConversion(int longString, int shortString, Double conversionRatio) {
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
        // Example: a base of 10.0 becomes 10 × 3.6 = 36.0 for KILOMETERS_PER_HOUR, and
        // convertBackToBaseValue gives 36.0 / 3.6 = 10.0.
        return baseValue * conversionRatio;
    }

    @Override
    public Double convertBackToBaseValue(Double value) {
        return value / conversionRatio;
    }
}
