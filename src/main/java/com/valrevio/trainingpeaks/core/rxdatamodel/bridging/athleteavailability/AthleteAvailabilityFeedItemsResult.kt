package com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability

import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval

/** The availability feed items of one date range. */
class AthleteAvailabilityFeedItemsResult(val dateRange: LocalDateInterval, val feedItems: List<AthleteAvailabilityFeedItem>)
