/*
 * The network form of a calendar-note comment. It has no athlete id, which the caller supplies
 * when converting.
 */
package com.valrevio.common.models.features.calendarnotes

import kotlinx.datetime.Instant

class CalendarNoteCommentDto(
    val calendarNoteId: Long,
    val calendarNoteCommentStreamId: Long,
    val comment: String? = null,
    val commenterPersonId: Int,
    val createdDateTimeUtc: Instant?,
    val updatedDateTimeUtc: Instant?,
    val firstName: String?,
    val lastName: String?,
    val commenterPhotoUrl: String?
)
