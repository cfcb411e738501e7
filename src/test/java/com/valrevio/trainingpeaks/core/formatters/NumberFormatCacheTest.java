/*
 * Checks the formats NumberFormatCache hands out under a forced US default locale, which is
 * restored afterwards because it is JVM-wide. Each format shows exactly the requested fraction
 * digits with thousands grouping, and repeated requests for one digit count return the same
 * instance.
 */
package com.valrevio.trainingpeaks.core.formatters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NumberFormatCacheTest {
    private Locale defaultLocale;

    @Before
    public void setUp() {
        defaultLocale = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        Locale.setDefault(defaultLocale);
    }

    @Test
    public void formatsShowExactlyTheirDigitsRoundingTiesUpAndAreShared() {
        final NumberFormatCache cache = new NumberFormatCache();

        assertEquals("48.0", cache.get(NumberFormatCache.FractionalDigits.One).format(48.04));
        // 0.25 gives 0.3 here and 2.5 gives 3 below, so ties round up; half-even rounding would
        // give 0.2 and 2.
        assertEquals("0.3", cache.get(NumberFormatCache.FractionalDigits.One).format(0.25));
        assertEquals("3", cache.get(NumberFormatCache.FractionalDigits.Zero).format(2.5));
        assertEquals("1,234.50", cache.get(NumberFormatCache.FractionalDigits.Two).format(1234.5));
        assertSame(cache.get(NumberFormatCache.FractionalDigits.Two), cache.get(NumberFormatCache.FractionalDigits.Two));
    }
}
