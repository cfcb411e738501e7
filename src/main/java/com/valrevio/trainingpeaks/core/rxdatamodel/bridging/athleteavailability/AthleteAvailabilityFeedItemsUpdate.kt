package com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability

import com.valrevio.common.models.data.athletedateactivities.CalendarItem

/** A change to an athlete's availability feed items. */
class AthleteAvailabilityFeedItemsUpdate(val calendarItems: List<CalendarItem>)
