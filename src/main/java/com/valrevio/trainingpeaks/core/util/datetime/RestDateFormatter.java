/*
 * Prints date values as zero-padded year-month-day text separated by hyphens; each instance builds
 * its formatter once and reuses it on every call.
 */
package com.valrevio.trainingpeaks.core.util.datetime;

import javax.inject.Inject;

import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RestDateFormatter {
    DateTimeFormatter formatter = DateTimeFormat.forPattern("YYYY-MM-dd");

    @Inject
    public RestDateFormatter() {
    }

    public String format(ReadablePartial date){
        return formatter.print(date);
    }
}
