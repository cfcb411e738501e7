/*
 * Converts Float temperatures linearly. Forward multiplies and then adds the offset, and back
 * subtracts and then divides, in the exact inverse order. FAHRENHEIT turns 100 into 212 and back
 * again, while CELSIUS leaves values unchanged.
 */
package com.valrevio.common.models.converters

import androidx.annotation.StringRes
import com.valrevio.common.models.R

enum class TemperatureConversion(@StringRes override val longName: Int,
                                 @StringRes override val shortName: Int,
                                 private val conversionRatio: Float,
                                 private val offset: Float) : Converter<Float?> {
    FAHRENHEIT(R.string.fahrenheit, R.string.f, 1.8f, 32f),
    CELSIUS(R.string.celsius, R.string.c, 1f, 0f);

    override fun getConversionFromBaseValue(baseValue: Float?): Float? =
            baseValue?.times(conversionRatio)?.plus(offset)

    override fun convertBackToBaseValue(value: Float?): Float? =
            value?.minus(offset)?.div(conversionRatio)
}
