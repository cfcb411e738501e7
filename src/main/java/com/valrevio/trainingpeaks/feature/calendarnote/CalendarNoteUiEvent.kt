/*
 * Forms a sealed set of UI events so handlers can match them exhaustively: title, description and
 * date changes carry the new value, while photo, file, date-picker and save clicks carry nothing.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import kotlinx.datetime.Instant

@Suppress("ktlint:standard:filename")
sealed interface CalendarNoteUiEvent {
    data class TitleChanged(val value: String) : CalendarNoteUiEvent
    data class DescriptionChanged(val value: String) : CalendarNoteUiEvent
    data class DateChanged(val instant: Instant) : CalendarNoteUiEvent
    data object AddPhotoClicked : CalendarNoteUiEvent
    data object AddFileClicked : CalendarNoteUiEvent
    data object DatePickerClicked : CalendarNoteUiEvent
    data object SaveClicked : CalendarNoteUiEvent
}
