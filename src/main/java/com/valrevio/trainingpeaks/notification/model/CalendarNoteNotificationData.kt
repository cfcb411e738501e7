/*
 * Immutable value holding a calendar note's fields. title and noteText may be null, while
 * attachments is always a non-null list of strings.
 */
package com.valrevio.trainingpeaks.notification.model

import org.joda.time.LocalDateTime

data class CalendarNoteNotificationData(
    val noteId: Long,
    val personId: Int,
    val created: LocalDateTime,
    val modified: LocalDateTime,
    val noteDate: LocalDateTime,
    val title: String?,
    val noteText: String?,
    val isHidden: Boolean,
    val ownerId: Int,
    val appliedPlanId: Int,
    val parentPlanNoteId: Int,
    val attachments: List<String>
)
