package com.valrevio.trainingpeaks.athleteevent.model

import com.valrevio.trainingpeaks.activityfeed.model.ActivityType
import com.valrevio.trainingpeaks.activityfeed.model.IBaseActivity
import java.io.Serializable
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/** An athlete's event on the calendar. */
class AthleteEvent(
    var id: Int = 0,
    var athleteId: Int = 0,
    var eventDate: LocalDateTime = LocalDateTime.now(),
    var name: String? = null,
    var description: String? = null,
    var comment: String? = null
) : IBaseActivity, Serializable {
    /** The person the event belongs to: its athlete. */
    val personId get() = athleteId

    /** When the event is: its date and time. */
    val dateTime: LocalDateTime get() = eventDate

    /** The day of the event. */
    val date: LocalDate get() = eventDate.toLocalDate()

    override val activityType get() = ActivityType.AthleteEvent

    override fun getActivityId() = id

    override fun getActivityDateTime() = eventDate

    override fun deepCopy() = AthleteEvent(id, athleteId, eventDate, name, description, comment)
}
