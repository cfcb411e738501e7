/*
 * Holds one day of the feed and its activity rows. Rows start empty and are filled by the view
 * model.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Activities for a date
 */
data class FeedSection(val date: LocalDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date, val rows: List<ActivityFeedItem> = emptyList()) {
    /**
     * This empty companion lets extension functions attach to FeedSection.
     */
    companion object
}
