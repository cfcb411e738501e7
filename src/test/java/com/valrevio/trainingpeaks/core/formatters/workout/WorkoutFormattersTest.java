/*
 * Checks two workout formatters under a forced US locale, restored afterwards. The duration
 * formatter writes milliseconds as hours, minutes and seconds and reads such text back. The range
 * stats formatter is built here for kilometers, meters, km/h and minutes per kilometer.
 */
package com.valrevio.trainingpeaks.core.formatters.workout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;


import com.valrevio.common.models.converters.DistanceConversion;
import com.valrevio.trainingpeaks.core.converters.DurationMillisConverter;
import com.valrevio.common.models.converters.ElevationConversion;
import com.valrevio.common.models.converters.PaceConversion;
import com.valrevio.common.models.converters.SpeedConversion;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;

import java.text.ParseException;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutFormattersTest {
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
    public void durationMillisShowsAndReadsHoursMinutesSeconds() throws ParseException {
        final DurationMillisFormatter formatter = new DurationMillisFormatter(new DurationMillisConverter());

        assertEquals("1:30:00", formatter.format(5400000.0));
        // 45,400 ms is 45.4 s, shown as 0:00:45 without its fraction.
        assertEquals("0:00:45", formatter.format(45400.0));
        assertEquals("", formatter.format(null));
        assertEquals(5400000.0, formatter.parse("1:30:00"), 0.0);
        // Two parts are read as minutes and seconds: 1 × 60 + 30 = 90 s, or 90,000 ms.
        assertEquals(90000.0, formatter.parse("1:30"), 0.0);
        assertNull(formatter.parse("  "));
        // More than three parts, or a part that is not a number, throws rather than returning
        // null.
        assertThrows(ParseException.class, () -> formatter.parse("1:2:3:4"));
        assertThrows(ParseException.class, () -> formatter.parse("1:x"));
    }

    @Test
    public void rangeStatsFormatsInItsUnitsAndJoinsRanges() {
        final RangeStatsFormatter formatter = new RangeStatsFormatter(RuntimeEnvironment.getApplication(),
                DistanceConversion.KILOMETERS, ElevationConversion.METERS,
                SpeedConversion.KILOMETERS_PER_HOUR, PaceConversion.MINUTES_PER_KILOMETER);

        // The input is meters per second: 1000 / 4.0 = 250 s per kilometer, or 4:10; a zero speed
        // gives empty text.
        assertEquals("4:10", formatter.formatPace(4.0));
        assertEquals("", formatter.formatPace(0.0));
        // 10.0 m/s × 3.6 = 36.0 km/h, with one fraction digit.
        assertEquals("36.0", formatter.formatSpeed(10.0));
        assertEquals("", formatter.formatSpeed(null));
        assertEquals("100 - 200", String.format(formatter.getRangeFormatText(), "100", "200"));
    }
}
