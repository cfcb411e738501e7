package com.valrevio.trainingpeaks.athleteavailability.feed

import com.valrevio.common.models.data.athletedateactivities.CalendarItem

/** An athlete's availability entry in the activity feed. */
class AthleteAvailabilityFeedItem : CalendarItem
