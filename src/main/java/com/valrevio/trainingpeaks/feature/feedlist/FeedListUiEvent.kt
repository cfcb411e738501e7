package com.valrevio.trainingpeaks.feature.feedlist

import kotlinx.datetime.LocalDate

/**
 * UI events handled by the view model.
 */
sealed interface FeedListUiEvent {
    /** A date was selected. */
    data class SelectDate(val date: LocalDate) : FeedListUiEvent

    /** Show menu button was clicked. */
    data object ShowMenuButtonClicked : FeedListUiEvent

    /** Dismiss the current destination. */
    data object DismissDestination : FeedListUiEvent

    /** The date picker was clicked. */
    data object DatePickerClicked : FeedListUiEvent
}
