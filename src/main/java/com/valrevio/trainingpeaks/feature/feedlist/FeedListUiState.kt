/*
 * Holds the feed screen's state, including the selected and current dates, the sections and the
 * loading flag. destination names the dialog or menu that is open, if any.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import java.time.DayOfWeek

import kotlinx.datetime.LocalDate

/**
 * The state which determines the content to display in the various views.
 */
data class FeedListUiState(
    val selectedDate: LocalDate,
    val today: LocalDate,
    val sections: List<FeedSection>,
    val weekDays: List<DayOfWeek>,
    val isLoading: Boolean = false,
    val destination: Destination? = null
) {
    /**
     * DatePicker holds a date. Menu is a data object, so a single shared instance serves every
     * use.
     */
    sealed interface Destination {
        /** Date picker dialog. */
        data class DatePicker(val date: LocalDate) : Destination

        /** The menu. */
        data object Menu : Destination
    }
}
