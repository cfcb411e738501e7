/*
 * Converts elevation by one ratio. FEET multiplies by 3.28084, so 100.0 becomes 328.084, and
 * divides to go back. METERS passes values through, and null stays null.
 */
package com.valrevio.common.models.converters

import androidx.annotation.StringRes
import com.valrevio.common.models.R

enum class ElevationConversion(@StringRes override val longName: Int,
                               @StringRes override val shortName: Int,
                               private val conversionRatio: Double) : Converter<Double?> {
    FEET(R.string.feet, R.string.ft, 3.28084),
    METERS(R.string.meters, R.string.m, 1.0);

    override fun getConversionFromBaseValue(baseValue: Double?) =
            baseValue?.times(conversionRatio)

    override fun convertBackToBaseValue(value: Double?) = value?.div(conversionRatio)
}
