/*
 * Converts between base numbers and display text, choosing among three caller-supplied output
 * formats by the display value's magnitude and parsing with a fourth. Formatting converts from
 * base units and picks tiny, small or large. Parsing strips grouping separators, parses, clamps to
 * the metadata range, coerces to the metadata's underlying class and converts back to base units.
 * The behaviour matches NumberFormatter, except that the formats arrive already configured instead
 * of being built from the metadata.
 */
package com.valrevio.trainingpeaks.core.formatters;

import com.valrevio.common.models.converters.ConverterWithUnits;
import com.valrevio.common.models.formatters.NumericMetadata;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Supports formatting and parsing of all types of {@link Number} values
 */
public final class NumberFormatterRelativeToValue<T extends Number> implements PropertyFormatter<T> {
    private static final String emptyValueText = "";
    private final NumericMetadata numericMetadata;
    private final DecimalFormat numberFormatTiny;
    private final DecimalFormat numberFormatSmall;
    private final DecimalFormat numberFormatLarge;
    private final DecimalFormat numberParser;
    private final ConverterWithUnits<T> converter;
    private final Class numberClass;

    /**
     * Fraction digits and rounding come entirely from the formats passed in, so output only loses
     * decimals as magnitude grows if the caller gives tiny the most digits and large the fewest.
     */
    NumberFormatterRelativeToValue(NumericMetadata numericMetadata,
                                   DecimalFormat numberFormatTiny,
                                   DecimalFormat numberFormatSmall,
                                   DecimalFormat numberFormatLarge,
                                   DecimalFormat numberParser,
                                   ConverterWithUnits<T> converter) {
        this.numericMetadata = numericMetadata;
        this.numberFormatTiny = numberFormatTiny;
        this.numberFormatSmall = numberFormatSmall;
        this.numberFormatLarge = numberFormatLarge;
        this.numberParser = numberParser;
        this.converter = converter;
        // The class is stored once so genericNumberCast need not query the metadata on each parse.
        this.numberClass = numericMetadata.getUnderlyingClass();
    }

    @Nonnull
    @Override
    public String format(@Nullable final T value) {
        //We must convert to the display value
        final Number displayValue = converter.getConversionFromBaseValue(value);

        if (displayValue == null)
            return (emptyValueText);

        // The range test uses the converted value, so a base value of 5 that converts to 12 in
        // display units takes the small format.
        final NumberFormat formatter = getFormatterBasedOnValueRange(displayValue.doubleValue());

        return formatter.format(displayValue);
    }

    /**
     * Bounds are exclusive: 9.999 and -9.999 select tiny, 10 through 99.999 of either sign select
     * small, and 100 or beyond selects large.
     */
    private NumberFormat getFormatterBasedOnValueRange(final double displayValue) {
        //The format is picked by magnitude:
        //below 10 uses the tiny format, below 100 the small format,
        //anything else the large format

        if(-10 < displayValue && displayValue < 10)
            return numberFormatTiny;

        else if(-100 < displayValue && displayValue < 100)
            return numberFormatSmall;

        else
            return numberFormatLarge;

    }

    /**
     * Casts a number to the generic type inferred in our class
     */
    @SuppressWarnings("unchecked")
    private T genericNumberCast(final Number number)
    {
        // Parsed values arrive as Long or Double. For example, "7.5" gives Double 7.5, which
        // becomes Float 7.5 when the target class is Float, or Integer 7 if it is Integer, because
        // intValue truncates.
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
        // Grouping removal happens before trimming, so padded input like " 1,234 " in a
        // comma-grouping locale ends up as "1234".
        prepared = stringValue
                .replace(String.valueOf(separatorChar), "")
                .trim();

        // If nothing is left after cleanup, there is no value, so the method returns null rather
        // than throwing.
        if (prepared.isEmpty())
            return(null);

        Number number = numberParser.parse(prepared);

        //Clamp the value to within our min/max constraints
        if (number.doubleValue() < numericMetadata.getMinValue())
            number = numericMetadata.getMinValue();
        else if (number.doubleValue() > numericMetadata.getMaxValue())
            number = numericMetadata.getMaxValue();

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
