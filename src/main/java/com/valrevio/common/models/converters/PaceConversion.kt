/*
 * Turns a speed into a pace and back. Each constant has a ratio that scales the base speed into
 * its unit and a distanceFactor counting how many units make one interval. Forward, distanceFactor
 * over ratio times speed gives seconds, which are rounded to a whole second and then scaled to
 * milliseconds for every constant, whatever its name says. Take a base of 4.0 with
 * MINUTES_PER_KILOMETER: 1 / (0.001 × 4) = 250, giving 250000. Converting back gives 1 × 1000 /
 * (0.001 × 250000) = 4.0.
 */
package com.valrevio.common.models.converters

import androidx.annotation.StringRes
import com.valrevio.common.models.R

enum class PaceConversion(@StringRes override val longName: Int,
                          @StringRes override val shortName: Int,
                          private val conversionRatio: Double,
                          private val distanceFactor: Double) : Converter<Double?> {
    MINUTES_PER_MILE(R.string.minutes_mile, R.string.min_mi, 0.000621371192, 1.0),
    MINUTES_PER_KILOMETER(R.string.minutes_kilometer, R.string.min_km, 1 / 1000.0, 1.0),
    SECONDS_PER_25_YARDS(R.string.seconds_25_yards, R.string.sec_25y, 1.0936133, 25.0),
    SECONDS_PER_100_YARDS(R.string.seconds_100_yards, R.string.sec_100y, 1.0936133, 100.0),
    SECONDS_PER_25_METERS(R.string.seconds_25_meters, R.string.sec_25m, 1.0, 25.0),
    SECONDS_PER_50_METERS(R.string.seconds_50_meters, R.string.sec_50m, 1.0, 50.0),
    SECONDS_PER_100_METERS(R.string.seconds_100_meters, R.string.sec_100m, 1.0, 100.0),
    SECONDS_PER_250_METERS(R.string.seconds_250_meters, R.string.sec_250m, 1.0, 250.0),
    SECONDS_PER_333_METERS(R.string.seconds_333_meters, R.string.sec_333m, 1.0, 333.0),
    SECONDS_PER_400_METERS(R.string.seconds_400_meters, R.string.sec_400m, 1.0, 400.0),
    SECONDS_PER_500_METERS(R.string.seconds_500_meters, R.string.sec_500m, 1.0, 500.0),
    /**
     * From here the ratio is 1.0, and distanceFactor holds the whole distance in the same units as
     * the metre entries. For example, MINUTES_PER_MARATHON with a base of 4.0 gives 10548.747,
     * which rounds to 10549000.
     */
    MINUTES_PER_5_KILOMETER(R.string.minutes_5k, R.string.min_5k, 1.0, 5000.0),
    MINUTES_PER_10_KILOMETER(R.string.minutes_10k, R.string.min_10k, 1.0, 10000.0),
    MINUTES_PER_HALF_MARATHON(R.string.minutes_half_marathon, R.string.min_hmar, 1.0, 21097.494),
    MINUTES_PER_MARATHON(R.string.minutes_marathon, R.string.min_mar, 1.0, 42194.988);

    // A speed becomes milliseconds per distance unit; zero speed has no pace.
    override fun getConversionFromBaseValue(baseValue: Double?): Double? =
            if (baseValue == null || baseValue == 0.0) null else
                (distanceFactor / (conversionRatio * baseValue)).let { Math.rint(it) * 1000 }

    /**
     * Reverses the forward formula on milliseconds but cannot restore the whole-second rounding. A
     * zero or null pace returns null instead of dividing by zero.
     */
    override fun convertBackToBaseValue(value: Double?): Double? =
            if (value == null || value == 0.0) null else
                distanceFactor * 1000 / (conversionRatio * value)
}
