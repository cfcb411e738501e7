package com.valrevio.trainingpeaks.core.formatters;

import javax.inject.Inject;

/**
 * Hands the workout formatters the shared number formats.
 */
public class NumberFormatterFactory {
    private final NumberFormatCache numberFormatCache;

    @Inject
    public NumberFormatterFactory(final NumberFormatCache numberFormatCache) {
        this.numberFormatCache = numberFormatCache;
    }
}
