/*
 * Contract for two-way conversion of nullable values, plus string resource ids for long and short
 * unit names.
 */
package com.valrevio.common.models.converters

import androidx.annotation.StringRes

interface Converter<T> {
    fun getConversionFromBaseValue(baseValue: T?): T?
    fun convertBackToBaseValue(value: T?): T?

    @get:StringRes val longName: Int
    @get:StringRes val shortName: Int
}
