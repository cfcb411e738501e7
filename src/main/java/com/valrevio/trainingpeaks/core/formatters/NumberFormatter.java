/*
 * Converts between stored base numbers and user-facing text in the units of a ConverterWithUnits.
 * format converts the base value to display units and picks one of three locale formats by
 * magnitude, whose fraction digits are fixed in the constructor from the metadata. parse strips
 * grouping separators, parses, clamps to the metadata range, coerces to the metadata's underlying
 * class and converts back to base units. All formats are built once here and reused by every call.
 */
package com.valrevio.trainingpeaks.core.formatters;

import com.valrevio.common.models.converters.ConverterWithUnits;
import com.valrevio.common.models.formatters.NumericMetadata;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Supports formatting and parsing of all types of {@link Number} values
 *
 */
public final class NumberFormatter<T extends Number> implements PropertyFormatter<T> {
    private static final String emptyValueText = "";
    private final NumericMetadata numericMetadata;
    private final ConverterWithUnits<T> converter;
    private final java.lang.Class numberClass;

    private final DecimalFormat numberFormatTiny;
    private final DecimalFormat numberFormatSmall;
    private final DecimalFormat numberFormatLarge;
    private final DecimalFormat numberParser;

    public NumberFormatter(NumericMetadata numericMetadata,
                           ConverterWithUnits<T> converter) {
        this.numericMetadata = numericMetadata;
        this.converter = converter;
        this.numberClass = numericMetadata.getUnderlyingClass();

        // Three instances are needed because each gets its own fraction-digit range below;
        // getNumberInstance follows the default locale for separators and the decimal mark.
        numberFormatTiny = (DecimalFormat) NumberFormat.getNumberInstance();
        numberFormatSmall = (DecimalFormat) NumberFormat.getNumberInstance();
        numberFormatLarge = (DecimalFormat) NumberFormat.getNumberInstance();

        // HALF_UP rounds ties away from zero instead of using the DecimalFormat default HALF_EVEN,
        // so 2.5 with zero fraction digits shows as 3, not 2.
        numberFormatTiny.setRoundingMode(RoundingMode.HALF_UP);
        numberFormatSmall.setRoundingMode(RoundingMode.HALF_UP);
        numberFormatLarge.setRoundingMode(RoundingMode.HALF_UP);

        // Each case sets min and max equal, so output has exactly that many fraction digits and
        // keeps trailing zeros; for example, 3 under Two shows as 3.00. A value not listed here
        // keeps the locale defaults.
        switch(numericMetadata.getFractionalDigits()) {
            case Two:
                numberFormatTiny.setMinimumFractionDigits(2);
                numberFormatSmall.setMinimumFractionDigits(2);
                numberFormatLarge.setMinimumFractionDigits(2);
                numberFormatTiny.setMaximumFractionDigits(2);
                numberFormatSmall.setMaximumFractionDigits(2);
                numberFormatLarge.setMaximumFractionDigits(2);
                break;

            // Decimals shrink as magnitude grows: 3.456 shows as 3.46, 42.36 as 42.4 and 123.5 as
            // 124, once the tiny, small or large format is picked.
            case RelativeToValue:
                numberFormatTiny.setMinimumFractionDigits(2);
                numberFormatSmall.setMinimumFractionDigits(1);
                numberFormatLarge.setMinimumFractionDigits(0);
                numberFormatTiny.setMaximumFractionDigits(2);
                numberFormatSmall.setMaximumFractionDigits(1);
                numberFormatLarge.setMaximumFractionDigits(0);
                break;

            case One:
                numberFormatTiny.setMinimumFractionDigits(1);
                numberFormatSmall.setMinimumFractionDigits(1);
                numberFormatLarge.setMinimumFractionDigits(1);
                numberFormatTiny.setMaximumFractionDigits(1);
                numberFormatSmall.setMaximumFractionDigits(1);
                numberFormatLarge.setMaximumFractionDigits(1);
                break;

            case Zero:
                numberFormatTiny.setMinimumFractionDigits(0);
                numberFormatSmall.setMinimumFractionDigits(0);
                numberFormatLarge.setMinimumFractionDigits(0);
                numberFormatTiny.setMaximumFractionDigits(0);
                numberFormatSmall.setMaximumFractionDigits(0);
                numberFormatLarge.setMaximumFractionDigits(0);
                break;
        }

        // This is a separate default-locale instance, so parsing expects the same grouping
        // separator that the formats emit.
        numberParser = (DecimalFormat) DecimalFormat.getInstance();
    }

    @Nonnull
    @Override
    public String format(@Nullable final T value) {
        //We must convert to the display value
        Number displayValue = converter.getConversionFromBaseValue(value);

        if (displayValue == null)
            return (emptyValueText);

        NumberFormat formatter = getFormatterBasedOnValueRange(displayValue.doubleValue());

        return formatter.format(displayValue);
    }

    /**
     * Bounds are exclusive and symmetric: 9.99 and -9.99 pick tiny, exactly 10 or -50 pick small,
     * and 100 or -100 pick large.
     */
    private NumberFormat getFormatterBasedOnValueRange(double displayValue) {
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
        // DecimalFormat.parse gives a Long for whole numbers and a Double otherwise. For example,
        // "12" arrives as Long 12 and becomes Double 12.0 when the target class is Double.
        Class c1 = number.getClass();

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

        String prepared = stringValue;

        //First condition the input...

        //Replace thousand separators for this locale
        char separatorChar = numberParser.getDecimalFormatSymbols().getGroupingSeparator();
        // Removing every grouping character lets "1,234" parse as 1234 in a comma-grouping locale,
        // instead of stopping at the comma.
        prepared = stringValue
                .replace(String.valueOf(separatorChar), "")
                .trim();

        // Blank or separator-only input means no value rather than a parse error.
        if (prepared.isEmpty())
            return(null);

        // This throws ParseException only when no number starts the text; trailing text is
        // ignored, so "12abc" gives 12.
        Number number = numberParser.parse(prepared);

        //Clamp the value to within our min/max constraints
        if (number.doubleValue() < numericMetadata.getMinValue())
            number = numericMetadata.getMinValue();
        else if (number.doubleValue() > numericMetadata.getMaxValue())
            number = numericMetadata.getMaxValue();

        // The range check above runs in display units: with limits 0 and 100, "150" becomes the
        // maximum and "-5" the minimum before conversion back to base units.
        T typedNumber = genericNumberCast(number);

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
