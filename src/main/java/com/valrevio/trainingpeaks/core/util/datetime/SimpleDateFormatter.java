/*
 * Builds Joda locale-style date formatters once, at construction, and serves them: fullDate()
 * hands back a formatter for callers to print with, while formatShortDate prints a LocalDate
 * directly in the short style.
 */
package com.valrevio.trainingpeaks.core.util.datetime;

import android.content.Context;

import java.util.Locale;

import javax.inject.Inject;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class SimpleDateFormatter {

    private final DateTimeFormatter fullDate;
    private final DateTimeFormatter longDate;
    private final DateTimeFormatter mediumDate;
    private final DateTimeFormatter shortDate;
    private final DateTimeFormatter monthDayFormatter = DateTimeFormat.forPattern("MM/dd");
    private final DateTimeFormatter monthYearFormatter = DateTimeFormat.forPattern("MM/yy");

    private final Context context;

    @Inject
    SimpleDateFormatter(@ForApplication Context context) {
        this.context = context;
        fullDate = DateTimeFormat.fullDate();
        longDate = DateTimeFormat.longDate();
        mediumDate = DateTimeFormat.mediumDate();
        shortDate = DateTimeFormat.shortDate();
    }

    public DateTimeFormatter fullDate() {
        // For Finnish, whether the default locale reports the two-letter or the three-letter
        // language code, the long style is returned in place of the full style; every other
        // language gets the full style.
        if (Locale.getDefault().getLanguage().equals("fin") ||
                Locale.getDefault().getLanguage().equals("fi")) {
            return longDate;
        }
        return fullDate;
    }

    public String formatShortDate(LocalDate date) {
        return shortDate.print(date);
    }
}
