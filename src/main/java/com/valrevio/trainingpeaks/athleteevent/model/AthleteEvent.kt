/*
 * Holds one athlete event as a mutable, Serializable record that also appears in the activity feed
 * as an IBaseActivity keyed by its id and date. The with methods change this instance and return
 * it for chaining, while deepCopy builds a new event.
 */
package com.valrevio.trainingpeaks.athleteevent.model

import com.valrevio.tpapi.rest.athleteevent.RaceTypeDuration
import com.valrevio.trainingpeaks.activityfeed.model.ActivityType
import com.valrevio.trainingpeaks.activityfeed.model.IBaseActivity
import java.io.Serializable
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/** An athlete's event on the calendar: its kind, legs, results and place in the training plan. */
class AthleteEvent(
    var id: Int = 0,
    var athleteId: Int = 0,
    var eventDate: LocalDateTime = LocalDateTime.now(),
    var name: String? = null,
    var description: String? = null,
    var comment: String? = null,
    var eventType: AthleteEventType = AthleteEventType.Other,
    var legs: List<AthleteEventLeg> = emptyList(),
    var results: List<AthleteEventResult> = emptyList(),
    var workouts: List<Long> = emptyList(),
    var atpPriority: ATPPriorityType? = null,
    var atpId: Int? = null,
    var atpWeekId: Int? = null,
    var raceTypeDuration: RaceTypeDuration? = null
) : IBaseActivity, Serializable {
    /** The person the event belongs to: its athlete. */
    val personId get() = athleteId

    /** When the event is: its date and time. */
    val dateTime: LocalDateTime get() = eventDate

    /** The day of the event. */
    val date: LocalDate get() = eventDate.toLocalDate()

    /**
     * Fixed, so the feed treats every instance as an athlete event whatever its kind.
     */
    override val activityType get() = ActivityType.AthleteEvent

    override fun getActivityId() = id

    override fun getActivityDateTime() = eventDate

    /**
     * Changes and returns this same event, so every holder of the reference sees the new id too.
     */
    fun withId(id: Int) = apply { this.id = id }

    fun withAthleteId(athleteId: Int) = apply { this.athleteId = athleteId }

    fun withResults(results: List<AthleteEventResult>) = apply { this.results = results }

    /**
     * Legs and results become new objects, so editing the copy's legs or places leaves the
     * original's alone; the workouts list and raceTypeDuration are the same references as in the
     * original.
     */
    override fun deepCopy() = AthleteEvent(id, athleteId, eventDate, name, description, comment, eventType,
        legs.map { AthleteEventLeg(it.legType, it.distance, it.duration) },
        results.map { AthleteEventResult(it.resultType, it.place, it.entrants) }, workouts, atpPriority, atpId, atpWeekId, raceTypeDuration)
}
