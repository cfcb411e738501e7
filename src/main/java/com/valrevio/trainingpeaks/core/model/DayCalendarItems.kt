/*
 * One day of the activity feed: the day's workouts, strength workouts, metrics, nutrition, events, calendar notes and
 * goal lists (on their achieve-by day), and the athlete's availability that day.
 */
package com.valrevio.trainingpeaks.core.model

import com.valrevio.common.models.data.strengthWorkout.StrengthWorkout
import com.valrevio.common.models.features.athleteavailability.DayAthleteAvailability
import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem
import com.valrevio.trainingpeaks.metrics.model.Metric
import com.valrevio.trainingpeaks.activityfeed.model.TypedCalendarItems
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval
import com.valrevio.trainingpeaks.nutrition.DailyNutrition
import com.valrevio.trainingpeaks.workout.model.Workout
import org.joda.time.LocalDate

/**
 * The lists are stored as given; nothing in this class checks that their items fall on date.
 */
class DayCalendarItems(
    val date: LocalDate,
    val workouts: List<Workout>,
    val strengthWorkouts: List<StrengthWorkout>,
    val metrics: List<Metric>,
    val nutrition: List<DailyNutrition>,
    val athleteEvents: List<AthleteEvent>,
    val calendarNotes: List<CalendarNote>,
    val goalLists: List<AthleteGoalListFeedItem>,
    val athleteAvailability: DayAthleteAvailability
) {
    /**
     * Availability counts through its feedItems. One availability spanning three days adds one to
     * each of those three days' counts.
     */
    val itemCount: Int get() = workouts.size + strengthWorkouts.size + metrics.size + nutrition.size + athleteEvents.size + calendarNotes.size +
        goalLists.size + athleteAvailability.feedItems.size

    /**
     * byDay scans every item list once per day, so its cost grows with days times items, and items
     * outside dateRange are dropped. Workouts with no orderOnDay sort last as Int.MAX_VALUE.
     * sortedBy is stable, so ties keep their input order. Null goal-list or availability results
     * become empty lists. Availability bounds include both ends, so a range from the 1st to the
     * 3rd covers all three days.
     */
    companion object {
        /** Every day of [dateRange], each with the items of [items] that fall on it, workouts in their day's order. */
        @JvmStatic
        fun byDay(dateRange: LocalDateInterval, items: TypedCalendarItems): List<DayCalendarItems> =
            dateRange.map { date ->
                DayCalendarItems(
                    date,
                    items.workouts.filter { it.workoutDay.toLocalDate() == date }.sortedBy { it.orderOnDay ?: Int.MAX_VALUE },
                    items.strengthWorkouts.filter { it.dateTime.toLocalDate() == date },
                    items.metrics.filter { it.timeStamp.toLocalDate() == date },
                    items.nutrition.filter { it.nutritionDate == date },
                    items.athleteEvents.filter { it.date == date },
                    items.calendarNotes.filter { it.noteDate == date },
                    items.athleteGoalListFeedItemsResult?.feedItems.orEmpty().filter { it.athleteGoalList.achieveBy == date },
                    DayAthleteAvailability(date, items.athleteAvailabilityFeedItemsResult?.feedItems.orEmpty()
                        .filter { !date.isBefore(it.athleteAvailability.startDate) && !date.isAfter(it.athleteAvailability.endDate) })
                )
            }
    }
}
