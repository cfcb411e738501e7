/*
 * Duration converter from hours to milliseconds: the forward step takes tenths of a second, rounds
 * them with rint, which sends halves to the even neighbor, and then multiplies by 100. For example,
 * 0.5 h becomes 18000 tenths, then 1800000.0. Null passes through unchanged.
 */
package com.valrevio.trainingpeaks.core.converters

import com.valrevio.common.models.converters.ConverterWithUnits
import com.valrevio.trainingpeaks.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortDurationConversion @Inject constructor() : ConverterWithUnits<Double> {
    override fun getConversionFromBaseValue(baseValue: Double?): Double? {
        return baseValue?.times(60 * 60 * 10)?.let { Math.rint(it) * 100 }
    }

    override fun convertBackToBaseValue(value: Double?): Double? {
        // ms to hr
        return value?.div(1000 * 60 * 60)
    }

    override val longName: Int get() = R.string.duration_units

    override val shortName: Int get() = R.string.duration_units
}
