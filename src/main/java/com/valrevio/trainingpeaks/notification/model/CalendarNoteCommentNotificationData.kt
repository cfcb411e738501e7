/*
 * Immutable value holding one calendar note comment with its commenter's details. The *Utc fields
 * are zone-less Joda LocalDateTime values, so the UTC meaning rests on their names alone.
 */
package com.valrevio.trainingpeaks.notification.model

import org.joda.time.LocalDateTime

data class CalendarNoteCommentNotificationData(
    val calendarNoteId: Long,
    val calendarNoteCommentStreamId: Long,
    val comment: String,
    val commenterPersonId : Int,
    val createdDateTimeUtc: LocalDateTime,
    val updatedDateTimeUtc: LocalDateTime,
    val firstName: String,
    val lastName: String,
    val commenterPhotoUrl: String
)
