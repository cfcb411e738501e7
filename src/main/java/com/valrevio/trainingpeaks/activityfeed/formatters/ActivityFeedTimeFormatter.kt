/*
 * Prints only the time of day of a LocalDateTime. The device's clock setting is read on every
 * call, so a change to it applies from the next format.
 */
package com.valrevio.trainingpeaks.activityfeed.formatters

import android.content.Context
import android.text.format.DateFormat
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope
import javax.inject.Inject
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

/** Times of day as the device shows them: in 24-hour or 12-hour form. */
@ActivityScope
class ActivityFeedTimeFormatter @Inject constructor(@ForActivity private val context: Context) {
    /**
     * Two-digit 24-hour time: 19:05 prints as 19:05, and 07:05 as 07:05.
     */
    private val time24Formatter = DateTimeFormat.forPattern("HH:mm")
    /**
     * 12-hour time with no leading zero plus an AM/PM marker: 19:05 prints as 7:05 PM.
     */
    private val time12Formatter = DateTimeFormat.forPattern("h:mm a")

    fun format(dateTime: LocalDateTime): String =
            (if (DateFormat.is24HourFormat(context)) time24Formatter else time12Formatter).print(dateTime)
}
