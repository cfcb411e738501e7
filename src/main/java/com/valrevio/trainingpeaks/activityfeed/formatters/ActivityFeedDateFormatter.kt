/*
 * Turns Joda LocalDate values into display strings for the activity feed, using fixed patterns and
 * locale-default long and medium styles. The day-of-week text depends on how many days the date is
 * from today. Dates within one day of today become localized words from the Android resources, and
 * all other dates use the locale's weekday name. formatV2 combines that weekday text with a short
 * month-and-day date.
 */
package com.valrevio.trainingpeaks.activityfeed.formatters

import android.content.Context
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

@ActivityScope
class ActivityFeedDateFormatter @Inject constructor(@ForActivity private val context: Context) {
    private val firstDayOfMonthDateFormatter = DateTimeFormat.forPattern("MMM d")
    private val dayOfMonthFormatter = DateTimeFormat.forPattern("d")
    private val dateFormatter = DateTimeFormat.longDate()
    private val dateFormatterV2 = DateTimeFormat.forPattern("MMM d")
    private val dateFormatterMedium = DateTimeFormat.mediumDate()

    /**
     * Only the first of a month shows the month, so a run of days prints as "Mar 1", "2", "3" in
     * the default locale.
     */
    fun formatDayOfMonth(date: LocalDate) =
            if (date.dayOfMonth == 1) firstDayOfMonthDateFormatter.print(date) else dayOfMonthFormatter.print(date)

    fun formatDayOfWeek(date: LocalDate) = formatDayOfWeek(context, date)

    fun format(date: LocalDate) = dateFormatter.print(date)

    /**
     * Yields, for example, "Today • Mar 5" or "Friday • Mar 8", with the bullet as the separator.
     */
    fun formatV2(date: LocalDate) = formatDayOfWeek(date) + " \u2022 " + dateFormatterV2.print(date)

    fun formatMedium(date: LocalDate) = dateFormatterMedium.print(date)

    companion object {
        private fun formatDayOfWeek(context: Context, date: LocalDate) : String {
            // Counted from LocalDate.now() in the default time zone, so the same date gives a
            // different label after midnight.
            val daysFromToday = Days.daysBetween(LocalDate.now(), date).days

            return when (daysFromToday) {
                -1 -> context.resources.getString(R.string.yesterday)
                0 -> context.resources.getString(R.string.today)
                1 -> context.resources.getString(R.string.tomorrow)
                else -> date.dayOfWeek().asText
            }
        }
    }
}
