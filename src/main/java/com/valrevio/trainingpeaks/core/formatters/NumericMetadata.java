/*
 * Describes a numeric property: its Java type, its allowed minimum and maximum, and how many
 * fractional digits to show.
 */
package com.valrevio.trainingpeaks.core.formatters;

public interface NumericMetadata {
    Class getUnderlyingClass();

    Double getMinValue();

    Double getMaxValue();

    NumericMetadata.FractionalDigits getFractionalDigits();

    enum FractionalDigits {
        Zero, One, Two, RelativeToValue
    }
}
