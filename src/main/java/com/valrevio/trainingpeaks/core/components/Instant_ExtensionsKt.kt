/*
 * Formats kotlinx Instants as localized date strings. It asks Android for the locale's best
 * pattern for a field skeleton, then applies that pattern with an ICU SimpleDateFormat to a
 * java.util.Date.
 */
package com.valrevio.trainingpeaks.core.components

import android.icu.text.SimpleDateFormat
import android.text.format.DateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle.MEDIUM
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Sets the [SimpleDateFormat] pattern directly to the best localized format
 */
fun Instant.localizedFormatted(locale: Locale = Locale.getDefault()): String {
    // The skeleton names only which fields to show; getBestDateTimePattern returns them in the
    // locale's order, with the locale's punctuation.
    val pattern = DateFormat.getBestDateTimePattern(
        locale,
        "EEEyyyyMMdd" // "Weekday Year(Full) Month Day of Month"
    )

    val date = Date.from(toJavaInstant())
    // No zone is set on the formatter, so the date is rendered in the default time zone.
    val formatter = SimpleDateFormat(pattern, locale)

    return formatter.format(date)
}

/**
 * Returns the date formatted with the best localized "dMMMyyyy" pattern
 */
fun Instant.formatted(locale: Locale, timeZone: TimeZone): String {
    val localTime = toLocalDateTime(timeZone)
    val date = LocalDate.of(localTime.year,
        localTime.month,
        localTime.dayOfMonth)

    val formatter = DateTimeFormatter.ofLocalizedDate(MEDIUM)

    // Computed but not used for the result
    @Suppress("UNUSED_VARIABLE") val localizedDate = date.format(formatter.withLocale(locale))

    val pattern = DateFormat.getBestDateTimePattern(locale, "dMMMyyyy")

    val javaDate = Date.from(toJavaInstant())

    // dateFormat is given timeZone, so the day shown follows timeZone, not the default time zone.
    val dateFormat = SimpleDateFormat(pattern, locale)
    dateFormat.timeZone = android.icu.util.TimeZone.getTimeZone(timeZone.id)

    val javaLocalizedDate = dateFormat.format(javaDate)

    return javaLocalizedDate
}
