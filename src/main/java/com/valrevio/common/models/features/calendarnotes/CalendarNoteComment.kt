/*
 * A calendar-note comment as used in the app, with the id of the athlete it belongs to. Data-class
 * equality compares every field.
 */
package com.valrevio.common.models.features.calendarnotes

import kotlinx.datetime.Instant

data class CalendarNoteComment(
    val calendarNoteId: Long,
    val calendarNoteCommentStreamId: Long,
    val comment: String? = null,
    val commenterPersonId: Int,
    val createdDateTimeUtc: Instant?,
    val updatedDateTimeUtc: Instant?,
    val firstName: String?,
    val lastName: String?,
    val commenterPhotoUrl: String?,
    val athleteId: Int
)
