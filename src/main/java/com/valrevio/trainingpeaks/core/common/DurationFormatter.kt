/*
 * Turns a Duration into short readable text with at most two units, and puts unitSeparator between
 * each number and its label.
 */
package com.valrevio.trainingpeaks.core.common

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object DurationFormatter {
    fun format(duration: Duration, unitSeparator: String = " "): String {
        val days = duration.inWholeDays.toInt()
        val hours = duration.inWholeHours.toInt() - days.toDuration(DurationUnit.DAYS).inWholeHours.toInt()
        val minutes = duration.inWholeMinutes.toInt() - hours.toDuration(DurationUnit.HOURS).inWholeMinutes.toInt()
        // The number of days and hours picks the form: 45 min gives "45 min", 2 h 5 min gives "2
        // hrs, 5 min", and 1 day 3 h gives "1 days, 3 hrs" with the minutes left out.
        return when {
            days == 0 && hours == 0 -> "${minutes}${unitSeparator}min"
            days == 0 -> "$hours${unitSeparator}hrs, $minutes${unitSeparator}min"
            else -> "$days${unitSeparator}days, $hours${unitSeparator}hrs"
        }
    }
}
