/*
 * Holds time helpers: the Monday that starts a week for an Instant, and the mapping from the
 * DateStyle and TimeStyle enums to java.time FormatStyle. It also has formatting shortcuts that
 * delegate to LocalDateTimeFormatStyle.
 */
package com.valrevio.trainingpeaks.core.components

import java.util.Locale
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

fun Instant.getStartOfWeek(timeZone: TimeZone = TimeZone.currentSystemDefault()): Instant {
    val localDateTime = this.toLocalDateTime(timeZone)
    // isoDayNumber runs from Monday = 1 to Sunday = 7. Subtracting one less than that from the
    // day's start always lands on Monday at 00:00. For a Wednesday (3), two days are subtracted.
    val dayOfWeek = localDateTime.dayOfWeek.isoDayNumber
    val sundayOfWeek = localDateTime.date
        .atStartOfDayIn(timeZone)
        .minus(DateTimePeriod(days = dayOfWeek - 1), timeZone)
        .toLocalDateTime(timeZone).toInstant(timeZone)
    return sundayOfWeek
}

/**
 * Returning null for OMITTED makes appendLocalized print no time part.
 */
fun TimeStyle.getStyle(): java.time.format.FormatStyle? = when (this) {
    TimeStyle.COMPLETE -> java.time.format.FormatStyle.FULL
    TimeStyle.SHORTENED -> java.time.format.FormatStyle.SHORT
    TimeStyle.OMITTED -> null
    TimeStyle.ABBREVIATED -> java.time.format.FormatStyle.MEDIUM
    TimeStyle.STANDARD -> java.time.format.FormatStyle.LONG
}

fun DateStyle.getStyle(): java.time.format.FormatStyle? = when (this) {
    DateStyle.OMITTED -> null
    DateStyle.NUMERIC -> java.time.format.FormatStyle.SHORT
    DateStyle.ABBREVIATED -> java.time.format.FormatStyle.MEDIUM
    DateStyle.LONG -> java.time.format.FormatStyle.LONG
    DateStyle.COMPLETE -> java.time.format.FormatStyle.FULL
}

/**
 * Lets one prebuilt style be reused instead of building a new formatter per call.
 */
fun kotlinx.datetime.LocalDateTime.formatted(style: FormatStyle<kotlinx.datetime.LocalDateTime, String>): String {
    return style.format(this)
}

fun kotlinx.datetime.LocalDateTime.formatted(
    date: DateStyle,
    time: TimeStyle,
    locale: Locale = Locale.getDefault(),
    zone: kotlinx.datetime.TimeZone = kotlinx.datetime.TimeZone.currentSystemDefault()
): String = LocalDateTimeFormatStyle(date, time, locale, zone).format(this)
