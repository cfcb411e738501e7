/*
 * Holds an athlete's calendar items in one mutable object, one field per kind. Chained with* calls
 * fill it; each call sets one field and returns the same instance. Kinds that are never set stay
 * as empty lists, or as null for the two feed item results.
 */
package com.valrevio.trainingpeaks.activityfeed.model

import com.valrevio.common.models.data.strengthWorkout.StrengthWorkout
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent
import com.valrevio.trainingpeaks.calendarnote.model.CalendarNote
import com.valrevio.trainingpeaks.core.rxdatamodel.AthleteGoalListFeedItemsResult
import com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability.AthleteAvailabilityFeedItemsResult
import com.valrevio.trainingpeaks.metrics.model.Metric
import com.valrevio.trainingpeaks.nutrition.DailyNutrition
import com.valrevio.trainingpeaks.workout.model.Workout

/** An athlete's calendar items in a date range, grouped by kind. */
class TypedCalendarItems {
    /**
     * A with* call replaces the whole list rather than adding to it, so calling withWorkouts twice
     * keeps only the second list.
     */
    var workouts: List<Workout> = emptyList()
    var strengthWorkouts: List<StrengthWorkout> = emptyList()
    var metrics: List<Metric> = emptyList()
    var nutrition: List<DailyNutrition> = emptyList()
    var athleteEvents: List<AthleteEvent> = emptyList()
    var calendarNotes: List<CalendarNote> = emptyList()
    /**
     * Stays null until its with* call runs, so unlike the list fields readers must handle null.
     */
    var athleteAvailabilityFeedItemsResult: AthleteAvailabilityFeedItemsResult? = null
    var athleteGoalListFeedItemsResult: AthleteGoalListFeedItemsResult? = null

    /**
     * apply returns this, so TypedCalendarItems().withWorkouts(w).withMetrics(m) builds a single
     * object with both fields set.
     */
    fun withWorkouts(workouts: List<Workout>) = apply { this.workouts = workouts }
    fun withStrengthWorkouts(strengthWorkouts: List<StrengthWorkout>) = apply { this.strengthWorkouts = strengthWorkouts }
    fun withMetrics(metrics: List<Metric>) = apply { this.metrics = metrics }
    fun withNutrition(nutrition: List<DailyNutrition>) = apply { this.nutrition = nutrition }
    fun withAthleteEvents(athleteEvents: List<AthleteEvent>) = apply { this.athleteEvents = athleteEvents }
    fun withCalendarNotes(calendarNotes: List<CalendarNote>) = apply { this.calendarNotes = calendarNotes }
    /**
     * Takes only a non-null result, so this call never clears the field; the public var can still
     * be set to null directly.
     */
    fun withAthleteAvailabilityFeedItemsResult(result: AthleteAvailabilityFeedItemsResult) =
        apply { athleteAvailabilityFeedItemsResult = result }
    fun withAthleteGoalListFeedItemsResult(result: AthleteGoalListFeedItemsResult) =
        apply { athleteGoalListFeedItemsResult = result }
}
