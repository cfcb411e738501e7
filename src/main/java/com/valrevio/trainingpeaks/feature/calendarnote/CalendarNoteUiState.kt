/*
 * Immutable screen state: note title, description, optional date and date-picker visibility flag.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import kotlinx.datetime.Instant

data class CalendarNoteUiState(
    val title: String = "",
    val description: String = "",
    val date: Instant? = null,
    val showsDatePicker: Boolean = false,
)
