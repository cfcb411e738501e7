/*
 * Formats durations and counts of whole seconds as colon-separated clock text. The Duration
 * versions drop fractions of a second and pass the count to the Long versions, which split it into
 * fields and zero-pad them using the default locale.
 */
package com.valrevio.trainingpeaks.core.common

import java.util.Locale
import kotlin.time.Duration

/**
 * Format the duration as "m:ss" / "mm:ss" if it is less than one hour,
 * otherwise as "h:mm:ss" / "hh:mm:ss".
 */
fun Duration.format(alwaysPadToTwoDigits: Boolean = false): String {
    // A duration of one hour or more uses the three-field form, and anything shorter leads with
    // minutes.
    return if (this.inWholeHours > 0)
        formatToHHmmss(alwaysPadToTwoDigits)
    else
        formatToMMss(alwaysPadToTwoDigits)
}

fun Duration.formatToHHmm(): String = this.inWholeSeconds.formatToHHmm()

/**
 * Format the duration as a string in the format: 05:55
 * @param alwaysPadToTwoDigits pad single digit minutes to two digits (ex: 5:55 becomes 05:55)
 */
fun Duration.formatToMMss(alwaysPadToTwoDigits: Boolean = false) =
    this.inWholeSeconds.formatToMMss(alwaysPadToTwoDigits)

fun Duration.formatToHHmmss(alwaysPadHoursToTwoDigits: Boolean = false) =
    this.inWholeSeconds.formatToHHmmss(alwaysPadHoursToTwoDigits)

/**
 * Format these seconds as hours and minutes, both padded to two digits: 05:55
 */
fun Long.formatToHHmm(): String {
    // Hours do not wrap at 24, and leftover seconds are dropped, so 3725 gives "01:02".
    val hours = (this / 3600)
    val minutes = ((this % 3600) / 60)
    return String.format(Locale.getDefault(), "%02d:%02d", hours, minutes)
}

fun Long.formatToHHmmss(alwaysPadHoursToTwoDigits: Boolean = false): String {
    val hours = (this / 3600)
    val minutes = ((this % 3600) / 60)
    val seconds = (this % 60)

    // Hours get a leading zero only when the flag asks for it or they already have two digits:
    // 3725 gives "1:02:05", or "01:02:05" with the flag.
    return if (alwaysPadHoursToTwoDigits == true || hours >= 10) {
        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
    }
}

fun Long.formatToMMss(alwaysPadMinutesToTwoDigits: Boolean = false): String {
    // Minutes are not capped at 59, so 3725 seconds gives "62:05", while 125 gives "2:05".
    val minutes = (this / 60)
    val seconds = (this % 60)

    return if (alwaysPadMinutesToTwoDigits == true || minutes >= 10) {
        String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    } else {
        val str = String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
        str
    }
}
