/*
 * Converts weights stored in kilograms: KILOGRAMS keeps the value, while POUNDS multiplies by its
 * ratio, so 70 kg becomes about 154.32 lb. Converting back divides by the same ratio, and null
 * stays null. Each entry uses one string for both its long and short name.
 */
package com.valrevio.trainingpeaks.core.converters

import com.valrevio.common.models.converters.ConverterWithUnits
import com.valrevio.trainingpeaks.R

enum class WeightConversion(
    override val longName: Int,
    override val shortName: Int,
    private val conversionRatio: Double
) : ConverterWithUnits<Double> {
    POUNDS(
        longName = R.string.lb,
        shortName = R.string.lb,
        conversionRatio = 2.20462262185
    ),
    KILOGRAMS(
        longName = R.string.kg,
        shortName = R.string.kg,
        conversionRatio = 1.0
    );

    override fun getConversionFromBaseValue(baseValue: Double?): Double? =
        baseValue?.times(conversionRatio)

    override fun convertBackToBaseValue(value: Double?): Double? = value?.div(conversionRatio)
}
