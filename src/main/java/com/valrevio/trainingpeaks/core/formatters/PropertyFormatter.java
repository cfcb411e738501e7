/*
 * Formats a value to text and parses text back, throwing ParseException on bad input. Also
 * supplies string resources for unit names.
 */
package com.valrevio.trainingpeaks.core.formatters;

import androidx.annotation.StringRes;

import java.text.ParseException;

public interface PropertyFormatter<T> {
    String format(T number);

    @StringRes
    int getShortUnits();

    @StringRes
    int getLongUnits();

    T parse(String numberString) throws ParseException;
}
