/*
 * Turns network comment DTOs into CalendarNoteComment models. The caller passes the athlete id,
 * which is attached to every result.
 */
@file:JvmName("CalendarNoteCommentKt")

package com.valrevio.common.models.features.calendarnotes

import com.valrevio.common.core.annotations.NetworkApi

@NetworkApi
@Throws(IllegalArgumentException::class)
fun CalendarNoteCommentDto.toModel(athleteId: Int) = CalendarNoteComment(
    calendarNoteId = calendarNoteId,
    calendarNoteCommentStreamId = calendarNoteCommentStreamId,
    comment = comment,
    commenterPersonId = commenterPersonId,
    createdDateTimeUtc = createdDateTimeUtc,
    updatedDateTimeUtc = updatedDateTimeUtc,
    firstName = firstName,
    lastName = lastName,
    commenterPhotoUrl = commenterPhotoUrl,
    athleteId = athleteId
)

/**
 * Converts in order. An empty list gives an empty list.
 */
@NetworkApi
@Throws(IllegalArgumentException::class)
fun List<CalendarNoteCommentDto>.toModel(athleteId: Int) = map { it.toModel(athleteId) }
