/*
 * Compares instants by calendar day in a time zone, or by whole minute.
 */
package com.valrevio.trainingpeaks.core.common

import java.time.temporal.ChronoUnit

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toLocalDateTime

fun Instant.isToday(
    now: Instant = Clock.System.now(),
    timeZone: TimeZone = TimeZone.currentSystemDefault()
): Boolean {
    // Both instants use the same zone, so whether they fall on the same day depends on that zone.
    val localInstant = this.toLocalDateTime(timeZone).date
    val localNow = now.toLocalDateTime(timeZone).date
    return localInstant == localNow
}

fun Instant?.isSameMinute(other: Instant?): Boolean {
    // A null on either side, even on both, gives false.
    if (this == null || other == null) return false

    // Truncation works on whole minutes since the epoch, so 10:05:59 matches 10:05:00 but not
    // 10:06:00.
    return toJavaInstant().truncatedTo(ChronoUnit.MINUTES) ==
            other.toJavaInstant().truncatedTo(ChronoUnit.MINUTES)

}
