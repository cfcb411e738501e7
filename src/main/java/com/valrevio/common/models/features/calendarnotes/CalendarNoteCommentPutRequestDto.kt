/*
 * Body of a comment update request. The JSON keys are capitalized, and the stream id may be null.
 */
package com.valrevio.common.models.features.calendarnotes

import com.google.gson.annotations.SerializedName

class CalendarNoteCommentPutRequestDto(
    @SerializedName("Comment")
    val comment: String,
    @SerializedName("CalendarNoteCommentStreamId")
    val calendarNoteCommentStreamId: Long?
)
