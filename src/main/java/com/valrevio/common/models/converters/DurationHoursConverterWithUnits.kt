/*
 * DurationHoursConverter with its unit names: hours in storage, milliseconds on display.
 */
package com.valrevio.common.models.converters

/**
 * Each member forwards to the single DurationHoursConverter below, so names and results match that
 * converter's and only the ConverterWithUnits type is added.
 */
object DurationHoursConverterWithUnits : ConverterWithUnits<Double> {
    private val hoursConverter = DurationHoursConverter()

    override val shortName: Int get() = hoursConverter.shortName

    override val longName: Int get() = hoursConverter.longName

    override fun getConversionFromBaseValue(baseValue: Double?): Double? =
        hoursConverter.getConversionFromBaseValue(baseValue)

    override fun convertBackToBaseValue(value: Double?): Double? = hoursConverter.convertBackToBaseValue(value)
}
