/*
 * Converts lengths stored in centimeters for display, multiplying by each entry's ratio and
 * dividing to convert back. For example, 10 cm becomes 3.937 inches. A null value stays null in
 * both directions, and each entry uses one string for both its long and short name.
 */
package com.valrevio.trainingpeaks.core.converters

import com.valrevio.common.models.converters.ConverterWithUnits
import com.valrevio.trainingpeaks.R

enum class MeasurementConversion(
    override val longName: Int,
    override val shortName: Int,
    private val conversionRatio: Double
) : ConverterWithUnits<Double> {
    INCHES(
        longName = R.string.units_in,
        shortName = R.string.units_in,
        0.3937
    ),
    CENTIMETERS(
        longName = R.string.cm,
        shortName = R.string.cm,
        1.0
    );

    override fun getConversionFromBaseValue(baseValue: Double?): Double? =
        baseValue?.times(conversionRatio)

    override fun convertBackToBaseValue(value: Double?): Double? = value?.div(conversionRatio)
}
