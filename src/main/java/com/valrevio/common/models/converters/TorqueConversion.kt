/*
 * Converts torque by one ratio. INCH_POUNDS multiplies by 8.85074579, so 10.0 becomes about 88.51,
 * and divides to return. NEWTON_METERS passes values through, and null stays null.
 */
package com.valrevio.common.models.converters

import androidx.annotation.StringRes
import com.valrevio.common.models.R

enum class TorqueConversion(@StringRes override val longName: Int,
                            @StringRes override val shortName: Int,
                            private val conversionRatio: Double) : Converter<Double?> {
    INCH_POUNDS(R.string.inch_pounds, R.string.in_lbs, 8.85074579),
    NEWTON_METERS(R.string.newton_meters, R.string.nm, 1.0);

    override fun getConversionFromBaseValue(baseValue: Double?) =
            baseValue?.times(conversionRatio)

    override fun convertBackToBaseValue(value: Double?) = value?.div(conversionRatio)
}
