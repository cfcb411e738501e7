package com.valrevio.trainingpeaks.core.formatters;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.EnumMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Shares one number format per count of fraction digits, built on first use in the default
 * locale. Each format shows exactly that many digits, rounding ties away from zero.
 */
@Singleton
public class NumberFormatCache {

    public enum FractionalDigits {
        Zero(0),
        One(1),
        Two(2);

        private final int digits;

        FractionalDigits(final int digits) {
            this.digits = digits;
        }
    }

    private final Map<FractionalDigits, NumberFormat> formats = new EnumMap<>(FractionalDigits.class);

    @Inject
    public NumberFormatCache() {
    }

    public synchronized NumberFormat get(final FractionalDigits fractionalDigits) {
        NumberFormat format = formats.get(fractionalDigits);
        if (format == null) {
            format = NumberFormat.getNumberInstance();
            format.setRoundingMode(RoundingMode.HALF_UP);
            format.setMinimumFractionDigits(fractionalDigits.digits);
            format.setMaximumFractionDigits(fractionalDigits.digits);
            formats.put(fractionalDigits, format);
        }
        return format;
    }
}
