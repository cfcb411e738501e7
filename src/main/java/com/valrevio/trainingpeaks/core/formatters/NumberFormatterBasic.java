/*
 * Converts between base numbers and display text, using one caller-supplied DecimalFormat for
 * output and a separate DecimalFormat for input, with units taken from the ConverterWithUnits.
 * format converts to display units and formats. parse strips grouping separators, parses, clamps
 * to the metadata range, coerces to the metadata's underlying class and converts back to base
 * units. Unlike the range-based formatters, every value uses the same format whatever its
 * magnitude.
 */
package com.valrevio.trainingpeaks.core.formatters;

import com.valrevio.common.models.converters.ConverterWithUnits;
import com.valrevio.common.models.formatters.NumericMetadata;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;

import java.text.DecimalFormat;
import java.text.ParseException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Supports formatting and parsing of all types of {@link Number} values
 */
public final class NumberFormatterBasic<T extends Number> implements PropertyFormatter<T> {
    private static final String emptyValueText = "";
    private final NumericMetadata numericMetadata;
    private final DecimalFormat numberFormat;
    private final DecimalFormat numberParser;
    private final ConverterWithUnits<T> converter;

    /**
     * The formats are stored as given, so their locale, rounding and fraction digits alone decide
     * the output, and the same objects stay referenced by whoever passed them in.
     */
    NumberFormatterBasic(NumericMetadata numericMetadata,
                         DecimalFormat numberFormat,
                         DecimalFormat numberParser,
                         ConverterWithUnits<T> converter) {
        this.numericMetadata = numericMetadata;
        this.numberFormat = numberFormat;
        this.numberParser = numberParser;
        this.converter = converter;
    }

    @Nonnull
    @Override
    public String format(@Nullable final T value) {
        //We must convert to the display value
        final Number displayValue = converter.getConversionFromBaseValue(value);

        if (displayValue == null)
            return (emptyValueText);

        return(numberFormat.format(displayValue));
    }

    /**
     * Casts a number to the generic type inferred in our class
     */
    @SuppressWarnings("unchecked")
    private T genericNumberCast(final Number number)
    {
        // The target class is looked up on every parse call rather than stored in a field.
        final Class numberClass = numericMetadata.getUnderlyingClass();
        final Class c1 = number.getClass();

        if (c1 == numberClass)
            return((T) number);

        if (numberClass == Double.class)
            return((T) numberClass.cast(number.doubleValue()));

        if (numberClass == Integer.class)
            return((T) numberClass.cast(number.intValue()));

        if (numberClass == Short.class)
            return((T) numberClass.cast(number.shortValue()));

        if (numberClass == Float.class)
            return((T) numberClass.cast(number.floatValue()));

        //just try this, and hope for the best
        return((T) number);
    }

    @Nullable
    @Override
    public T parse(@Nullable final String stringValue) throws ParseException {
        if (stringValue == null)
            return(null);

        String prepared;

        //First condition the input...

        //Replace thousand separators for this locale
        final char separatorChar = numberParser.getDecimalFormatSymbols().getGroupingSeparator();
        // Grouping characters are removed using the parser's own symbols, so "1.234" becomes 1234
        // in a locale that groups with dots.
        prepared = stringValue
                .replace(String.valueOf(separatorChar), "")
                .trim();

        if (prepared.isEmpty())
            return(null);

        // ParseException reaches the caller when the text has no leading number. DecimalFormat
        // returns a Long for whole values and a Double otherwise, and genericNumberCast then
        // adapts that to the target class.
        Number number = numberParser.parse(prepared);

        //Clamp the value to within our min/max constraints
        if (number.doubleValue() < numericMetadata.getMinValue())
            number = numericMetadata.getMinValue();
        else if (number.doubleValue() > numericMetadata.getMaxValue())
            number = numericMetadata.getMaxValue();

        // Clamping above happened in display units, so a maximum of 100 caps the input "250"
        // before conversion back to base units.
        final T typedNumber = genericNumberCast(number);

        //Convert back to the base value, since we expect the caller to operate in base values
        return converter.convertBackToBaseValue(typedNumber);
    }

    /**
     * Return the ID value for the string resource with our units
     */
    @Override
    public int getShortUnits(){
        return(converter.getShortName());
    }

    @Override
    public int getLongUnits(){
        return(converter.getLongName());
    }
}
