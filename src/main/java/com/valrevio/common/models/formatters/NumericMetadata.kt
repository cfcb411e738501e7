/*
 * Describes the bounds and formatting of a numeric value: an optional class, an optional minimum
 * and maximum, and the number of decimal places.
 */
package com.valrevio.common.models.formatters

interface NumericMetadata {
    val underlyingClass: Class<*>?
    val minValue: Double?
    val maxValue: Double?
    val fractionalDigits: FractionalDigits

    enum class FractionalDigits {
        Zero,
        One,
        Two,
        RelativeToValue,
    }
}
