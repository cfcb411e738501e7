/*
 * Applies a linear map in Float: multiply by the ratio, then add the offset. The reverse subtracts
 * the offset before dividing, so the order of the two steps matters. CELSIUS, with ratio 1 and
 * offset 0, is the identity.
 */
package com.valrevio.trainingpeaks.core.converters;

import com.valrevio.trainingpeaks.R;

public enum TemperatureConversion implements Converter<Float> {
    FAHRENHEIT(R.string.fahrenheit, R.string.f, 1.8f, 32f),
    CELSIUS(R.string.celsius, R.string.c, 1f, 0f);

    private final int longString;
    private final int shortString;
    private final float conversionRatio;
    private final float offset;

    TemperatureConversion(int longString, int shortString, float conversionRatio, float offset) {
        this.longString = longString;
        this.shortString = shortString;
        this.conversionRatio = conversionRatio;
        this.offset = offset;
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
    public Float getConversionFromBaseValue(Float baseValue) {
        // Example: 20 becomes 20 × 1.8 + 32 = 68 for FAHRENHEIT.
        return (baseValue * conversionRatio) + offset;
    }

    @Override
    public Float convertBackToBaseValue(Float value) {
        // Example: (68 − 32) / 1.8 = 20. Subtracting the offset first undoes the addition in
        // getConversionFromBaseValue.
        return (value - offset) / conversionRatio;
    }
}
