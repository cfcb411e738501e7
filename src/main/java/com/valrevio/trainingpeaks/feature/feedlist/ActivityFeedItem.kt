/*
 * Wraps each kind of feed entry in one sealed type so that a mixed list can be ordered by a single
 * comparison. Every variant exposes an Instant time stamp taken from its payload. Variants that
 * carry only a date convert it to the start of that day in the device's current time zone, so
 * their time stamp depends on the zone when it is read.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import com.valrevio.trainingpeaks.core.models.Availability
import com.valrevio.trainingpeaks.core.models.CalendarNote
import com.valrevio.trainingpeaks.core.models.Nutrition
import com.valrevio.trainingpeaks.core.models.Workout
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn

sealed interface ActivityFeedItem : Comparable<ActivityFeedItem> {
    val timeStamp: Instant

    data class EventItem(val event: AthleteEvent) : ActivityFeedItem {
        override val timeStamp: Instant
            get() = event.date
    }

    data class NutritionItem(
        val date: Instant,
        val nutrition: Nutrition,
    ) : ActivityFeedItem {
        override val timeStamp: Instant
            get() = date
    }

    data class HealthTrio(
        val day: LocalDate,
        val value: HealthTrioValue,
    ) : ActivityFeedItem {
        override val timeStamp: Instant
            get() = day.atStartOfDayIn(TimeZone.currentSystemDefault())
    }

    data class WorkoutItem(val workout: Workout) : ActivityFeedItem {
        override val timeStamp: Instant
            get() = workout.date
    }

    data class NoteItem(val note: CalendarNote) : ActivityFeedItem {
        override val timeStamp: Instant
            get() = note.date
    }

    data class AvailabilityItem(val availability: Availability) : ActivityFeedItem {
        /**
         * Only the start date is used, so an availability is placed at its first day.
         */
        override val timeStamp: Instant
            get() = availability.startDate
                .atStartOfDayIn(TimeZone.currentSystemDefault())
    }

    // Health trios always sort ahead of every other item; the rest sort by time stamp.
    override fun compareTo(other: ActivityFeedItem): Int =
        when {
            // Two trios compare equal, so a stable sort leaves them in their incoming order.
            this is HealthTrio && other is HealthTrio -> 0
            this is HealthTrio -> -1
            other is HealthTrio -> 1
            else -> timeStamp.compareTo(other.timeStamp)
        }

    companion object
}
