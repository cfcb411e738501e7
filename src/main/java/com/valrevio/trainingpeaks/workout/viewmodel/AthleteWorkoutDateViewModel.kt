/*
 * The title of a screen about one athlete's workout: the athlete's name and photo (shown when
 * showAthlete is true) and the workout's date, formatted for the user's locale.
 */
package com.valrevio.trainingpeaks.workout.viewmodel

import androidx.databinding.BaseObservable
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class AthleteWorkoutDateViewModel(
    val showAthlete: Boolean,
    val athleteName: String?,
    val athletePhotoUrl: String?,
    val date: String
) : BaseObservable() {

    companion object {
        /** The workout's day in the locale's full date style, e.g. "Thursday, December 17, 2026". */
        @JvmStatic
        fun formatWorkoutDate(dateTime: LocalDateTime, locale: Locale): String =
            DateTimeFormat.fullDate().withLocale(locale).print(dateTime)
    }
}
