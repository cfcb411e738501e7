/*
 * Maps a value from a base unit to another unit and back, giving string resource ids for the
 * unit's short and long names.
 */
package com.valrevio.trainingpeaks.core.converters;

public interface Converter<T> {
    int getShortName();

    int getLongName();

    T getConversionFromBaseValue(T baseValue);

    T convertBackToBaseValue(T value);
}
