/*
 * Converts distances by one ratio per unit: multiplying leaves the base value and dividing returns
 * to it, and null in gives null out. METERS and UNDEFINED both use 1.0, so their values pass
 * through unchanged.
 */
package com.valrevio.common.models.converters

import androidx.annotation.StringRes
import com.valrevio.common.models.R

import java.math.RoundingMode

enum class DistanceConversion(@StringRes override val longName: Int,
                              @StringRes override val shortName: Int,
                              private val conversionRatio: Double) : Converter<Double?> {
    MILES(R.string.miles, R.string.mi, conversionRatio = 0.000621371192),
    KILOMETERS(R.string.kilometers, R.string.km, 1 / 1000.0),
    YARDS(R.string.yards, R.string.yds, conversionRatio = 1.0936133),
    METERS(R.string.meters, R.string.m, 1.0),
    UNDEFINED(R.string.empty_string, R.string.empty_string, 1.0);

    override fun getConversionFromBaseValue(baseValue: Double?): Double? =
            baseValue?.times(conversionRatio)

    /**
     * The division runs in BigDecimal to 16 decimal places, rounding away from zero. For example,
     * 1.0 KILOMETERS over a ratio of 0.001 returns 1000.0.
     */
    override fun convertBackToBaseValue(value: Double?): Double? =
            value?.toBigDecimal()?.divide(conversionRatio.toBigDecimal(), 16, RoundingMode.UP)
                    ?.toDouble()
}
