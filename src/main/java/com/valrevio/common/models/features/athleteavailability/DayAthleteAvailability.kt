/*
 * The athlete's availability entries that fall on one day of the feed.
 */
package com.valrevio.common.models.features.athleteavailability

import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem
import org.joda.time.LocalDate

class DayAthleteAvailability(val date: LocalDate, val feedItems: List<AthleteAvailabilityFeedItem>)
