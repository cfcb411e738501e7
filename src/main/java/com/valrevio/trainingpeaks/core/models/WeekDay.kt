/*
 * Builds the seven weekdays in calendar order for a locale.
 */
package com.valrevio.trainingpeaks.core.models

import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale

// Rotates the Monday-first DayOfWeek entries so the list starts at the locale's first day of week.
fun orderedWeekDays(locale: Locale): List<DayOfWeek> {
	val entries = DayOfWeek.entries
	val weekStart = WeekFields.of(locale).firstDayOfWeek
	// DayOfWeek.entries runs MONDAY to SUNDAY, so this index is always 0 to 6.
	val startIndex = entries.indexOf(weekStart)

	// For a Sunday-first locale the index is 6, giving SUNDAY followed by MONDAY through SATURDAY.
	return entries.drop(startIndex) + entries.take(startIndex)
}
