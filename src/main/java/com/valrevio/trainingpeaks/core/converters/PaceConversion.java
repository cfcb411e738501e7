/*
 * Turns a base rate into the time to cover distanceFactor units. conversionRatio first scales the
 * base value into that unit, the quotient is rounded with rint, and the result is multiplied by
 * 1000. convertBackToBaseValue inverts the formula without rounding, so a round trip can drift
 * slightly.
 */
package com.valrevio.trainingpeaks.core.converters;

import com.valrevio.trainingpeaks.R;

public enum PaceConversion implements Converter<Double> {
    MINUTES_PER_MILE(R.string.minutes_mile, R.string.min_mi, 0.000621371192, 1.0),
    MINUTES_PER_KILOMETER(R.string.minutes_kilometer, R.string.min_km, .001, 1.0),
    SECONDS_PER_25_YARDS(R.string.seconds_25_yards, R.string.sec_25y, 1.0936133, 25.0),
    SECONDS_PER_100_YARDS(R.string.seconds_100_yards, R.string.sec_100y, 1.0936133, 100.0),
    SECONDS_PER_25_METERS(R.string.seconds_25_meters, R.string.sec_25m, 1.0, 25.0),
    SECONDS_PER_50_METERS(R.string.seconds_50_meters, R.string.sec_50m, 1.0, 50.0),
    SECONDS_PER_100_METERS(R.string.seconds_100_meters, R.string.sec_100m, 1.0, 100.0),
    SECONDS_PER_250_METERS(R.string.seconds_250_meters, R.string.sec_250m, 1.0, 250.0),
    SECONDS_PER_333_METERS(R.string.seconds_333_meters, R.string.sec_333m, 1.0, 333.0),
    SECONDS_PER_400_METERS(R.string.seconds_400_meters, R.string.sec_400m, 1.0, 400.0),
    SECONDS_PER_500_METERS(R.string.seconds_500_meters, R.string.sec_500m, 1.0, 500.0),
    MINUTES_PER_5_KILOMETER(R.string.minutes_5k, R.string.min_5k, 1.0, 5000.0),
    MINUTES_PER_10_KILOMETER(R.string.minutes_10k, R.string.min_10k, 1.0, 10000.0),
    MINUTES_PER_HALF_MARATHON(R.string.minutes_half_marathon, R.string.min_hmar, 1.0, 21097.494),
    MINUTES_PER_MARATHON(R.string.minutes_marathon, R.string.min_mar, 1.0, 42194.988);

    private final int longString;
    private final int shortString;
    private final double conversionRatio;
    /**
     * Distance the pace is measured over, in the unit that conversionRatio produces. For example,
     * 100 with the yard ratio gives time per 100 yards, and 5000 with ratio 1.0 gives time per
     * 5000 base units.
     */
    private final double distanceFactor;

    PaceConversion(int longString, int shortString, double conversionRatio, double distanceFactor) {
        this.longString = longString;
        this.shortString = shortString;
        this.conversionRatio = conversionRatio;
        this.distanceFactor = distanceFactor;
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
        // Example: MINUTES_PER_MILE with base 4.0 gives 4 × 0.000621371192 = 0.002485484768; 1.0
        // divided by that is 402.336, which rint makes 402, and × 1000 gives 402000.0. A base of 0
        // divides by zero and yields Infinity.
        return Math.rint(distanceFactor / (baseValue * conversionRatio)) * 1000.0;
    }

    @Override
    public Double convertBackToBaseValue(Double value) {
        // Example: 402000.0 gives 1000 / (402000 × 0.000621371192) ≈ 4.0033, not 4.0, because the
        // forward step rounded 402.336 to 402.
        return (distanceFactor * 1000.0) / (value * conversionRatio);
    }
}
