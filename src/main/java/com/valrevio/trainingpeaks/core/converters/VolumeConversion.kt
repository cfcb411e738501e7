/*
 * Converts volumes stored in milliliters: Milliliters keeps the value, while Ounce multiplies by
 * 0.033814, so 100 ml becomes 3.3814 oz. Converting back divides by the same ratio, and null
 * passes through unchanged in both directions. shortName always reports longName.
 */
package com.valrevio.trainingpeaks.core.converters

import com.valrevio.common.models.converters.ConverterWithUnits
import com.valrevio.trainingpeaks.R

enum class VolumeConversion(
    override val longName: Int,
    private val conversionRatio: Double
) : ConverterWithUnits<Double> {
    Ounce(
        longName = R.string.units_oz,
        conversionRatio = 0.033814
    ),
    Milliliters(
        longName = R.string.units_ml,
        conversionRatio = 1.0
    );

    override val shortName: Int
        get() = longName

    override fun getConversionFromBaseValue(baseValue: Double?): Double? =
        baseValue?.times(conversionRatio)

    override fun convertBackToBaseValue(value: Double?): Double? = value?.div(conversionRatio)

}
