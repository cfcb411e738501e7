/*
 * Wraps an AthleteAvailability as a CalendarItem for the feed, reading the athlete id from the
 * entry on each access.
 */
package com.valrevio.trainingpeaks.athleteavailability.feed

import com.valrevio.common.models.data.athletedateactivities.CalendarItem
import com.valrevio.common.tprepos.api.athleteavailability.AthleteAvailability

/** An athlete's availability entry in the activity feed. */
class AthleteAvailabilityFeedItem(val athleteAvailability: AthleteAvailability) : CalendarItem {
    override val athleteId: Int
        get() = athleteAvailability.athleteId
}
