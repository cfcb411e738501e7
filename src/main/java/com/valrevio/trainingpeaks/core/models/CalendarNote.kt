/*
 * An immutable calendar note holding a title, a description and an Instant. The empty companion
 * allows extensions on the type.
 */
package com.valrevio.trainingpeaks.core.models

import kotlinx.datetime.Instant

/**
 * A note holds informational text related to a calendar.
 *
 * @property title The note's title.
 * @property description The note's description.
 * @property date The date associated with the note.
 */
data class CalendarNote(
    val title : String,
    val description : String,
    val date : Instant
) {
    companion object
}
