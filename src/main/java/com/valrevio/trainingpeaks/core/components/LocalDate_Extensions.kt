/*
 * Holds LocalDate helpers for ISO week numbers, whole-week differences, locale-aware week starts,
 * "is today" checks, and localized text. Text comes from Android's best-pattern lookup fed to ICU
 * SimpleDateFormat, or from LocalDateTimeFormatStyle. ISO week numbering rests on
 * firstWeekInYearStart.
 */
package com.valrevio.trainingpeaks.core.components

import android.icu.text.SimpleDateFormat
import android.text.format.DateFormat
import java.time.DayOfWeek
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.until
import kotlinx.datetime.todayIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinLocalDate

fun LocalDate.localizedWeekday(locale: Locale = Locale.getDefault()): String {
    // Asks the locale for its best pattern with an abbreviated weekday. The date is turned into
    // midnight in the system zone so the formatter sees the same calendar day.
    val pattern = DateFormat.getBestDateTimePattern(locale, "EEE")
    val date = Date.from(
        atTime(LocalTime(0, 0, 0))
            .toInstant(kotlinx.datetime.TimeZone.currentSystemDefault())
            .toJavaInstant()
    )
    val formatter = SimpleDateFormat(pattern, locale)
    return formatter.format(date)
}

fun LocalDate.isoWeekNumber(): Int {
    val startOfNextYear =
        firstWeekInYearStart(year + 1)
    // Late-December dates can already be in next year's week 1.
    if (startOfNextYear <= this) {
        return 1
    }
    // Early-January dates before this year's week-1 Monday count from last year's. For 2021-01-01,
    // week 1 of 2021 starts Jan 4, so counting starts at 2019-12-30. That is 52 whole weeks, plus
    // 1, giving week 53.
    val startOfFirstWeek = firstWeekInYearStart(year).let {
        if (it <= this) {
            it
        } else {
            firstWeekInYearStart(year - 1)
        }
    }
    return startOfFirstWeek.until(this, DateTimeUnit.WEEK) + 1
}

/**
 * Counts only complete weeks, truncated, and is negative when other comes first. Ten days apart
 * gives 1.
 */
infix fun LocalDate.weeksBetween(other: LocalDate): Int =
    ChronoUnit.WEEKS.between(
        this.toJavaLocalDate(),
        other.toJavaLocalDate()
    ).toInt()

// Monday that starts ISO week 1 of the given year
fun firstWeekInYearStart(year: Int): LocalDate =
    LocalDate(year, 1, 1).let { firstDay ->
        val startOfWeek = firstDay.minus(firstDay.dayOfWeek.ordinal, DateTimeUnit.DAY)
        // Jan 1 minus its ordinal (Monday = 0) is the Monday on or before it. If Jan 1 is Friday
        // to Sunday, that week has fewer than four days of the new year, so week 1 starts the next
        // Monday. For 2021, Jan 1 is a Friday: Dec 28 moves to Jan 4.
        if (firstDay.dayOfWeek > DayOfWeek.THURSDAY) {
            startOfWeek.plus(1, DateTimeUnit.WEEK)
        } else {
            startOfWeek
        }
    }

fun LocalDate.localized(
    locale: Locale = Locale.getDefault(),
    timeZone: kotlinx.datetime.TimeZone = kotlinx.datetime.TimeZone.currentSystemDefault()
): String {
    // Asks for the locale's best pattern with weekday, year, month and day.
    val pattern = DateFormat.getBestDateTimePattern(locale, "EEEyyyyMMdd")
    val date = Date.from(
        toJavaLocalDate().atStartOfDay(timeZone.toJavaZoneId()).toInstant()
    )
    val formatter = SimpleDateFormat(pattern, locale)
    formatter.timeZone = android.icu.util.TimeZone.getTimeZone(timeZone.id)
    return formatter.format(date)
}

fun LocalDate.isToday(
    clock: Clock = Clock.System,
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): Boolean = clock.todayIn(timeZone) == this

fun LocalDate.startOfWeek(locale: Locale = Locale.getDefault()): LocalDate {
    val firstDayOfWeek = WeekFields.of(locale).firstDayOfWeek
    // previousOrSame returns the date itself if it already falls on the locale's first weekday.
    // Otherwise it steps back, for example to Sunday where weeks start on Sunday.
    val temporal = toJavaLocalDate().with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
    return temporal.toKotlinLocalDate()
}

fun LocalDate.formatted(style: FormatStyle<LocalDate, String>): String {
    return style.format(this)
}

fun LocalDate.formatted(
    date: DateStyle,
    locale: Locale = Locale.getDefault(),
    zone: kotlinx.datetime.TimeZone = kotlinx.datetime.TimeZone.currentSystemDefault()
): String = LocalDateTimeFormatStyle(date, TimeStyle.OMITTED, locale, zone).format(atTime(12, 0, 0))
