/*
 * Formats a calendar date for display. The current and previous day become localized relative
 * labels, and every other date is formatted in the configured style, locale and time zone.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import android.content.Context

import com.valrevio.trainingpeaks.core.components.DateStyle
import com.valrevio.trainingpeaks.core.components.FormatStyle
import com.valrevio.trainingpeaks.core.components.formatted

import java.util.Locale

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn

class LocalDateFormatStyle(
    private val context: Context,
    private val timeZone: TimeZone = TimeZone.currentSystemDefault(),
    private val locale: Locale = Locale.getDefault(),
    private val clock: Clock = Clock.System,
    private val style: DateStyle = DateStyle.ABBREVIATED,
) : FormatStyle<LocalDate, String> {

    // Today and yesterday get relative labels; other dates use the date style
    override fun format(input: LocalDate): String {
        // Today is read from the injected clock on every call, so one formatter stays correct
        // across midnight, and a fixed clock makes the results predictable.
        val today = clock.todayIn(timeZone)
        // Subtracting a calendar day rolls over the month and year, so on the first of January,
        // yesterday is the thirty-first of December.
        val yesterday = today.minus(1, DateTimeUnit.DAY)
        return when (input) {
            today -> context.getString(R.string.feature_calendarnote_today)
            yesterday -> context.getString(R.string.feature_calendarnote_yesterday)
            else -> input.formatted(style, locale, timeZone)
        }
    }
}
