/*
 * Converts nothing: both directions return the value unchanged, null included. The caller picks T, and
 * longName always reports the same string resource as shortName.
 */
package com.valrevio.trainingpeaks.core.converters

import com.valrevio.common.models.converters.ConverterWithUnits

open class NoConversion<T>(override val shortName: Int) : ConverterWithUnits<T> {

    override fun getConversionFromBaseValue(baseValue: T?): T? = baseValue

    override fun convertBackToBaseValue(value: T?): T? = value

    override val longName: Int get() = shortName
}
