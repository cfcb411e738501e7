/*
 * Duration converter whose forward step multiplies by 10, rounds with rint, which sends halves to
 * the even neighbor, and then multiplies by 100. For example, 1.234 becomes 12.34, then 12.0, then
 * 1200.0. Null passes through unchanged.
 */
package com.valrevio.trainingpeaks.core.converters

import com.valrevio.common.models.converters.ConverterWithUnits
import com.valrevio.trainingpeaks.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortDurationConversion @Inject constructor() : ConverterWithUnits<Double> {
    override fun getConversionFromBaseValue(baseValue: Double?): Double? {
        return baseValue?.times(10)?.let { Math.rint(it) * 100 }
    }

    override fun convertBackToBaseValue(value: Double?): Double? {
        // ms to hr
        return value?.div(1000 * 60 * 60)
    }

    override val longName: Int get() = R.string.duration_units

    override val shortName: Int get() = R.string.duration_units
}
