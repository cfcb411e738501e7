/*
 * A converter whose unit names are shown next to the values it converts.
 */
package com.valrevio.common.models.converters

interface ConverterWithUnits<T> : Converter<T>

/**
 * This converter itself when it already names its units, else a wrapper that forwards every call.
 */
fun <T> Converter<T>.toConverterWithUnits(): ConverterWithUnits<T> =
    this as? ConverterWithUnits<T> ?: object : ConverterWithUnits<T>, Converter<T> by this {}
