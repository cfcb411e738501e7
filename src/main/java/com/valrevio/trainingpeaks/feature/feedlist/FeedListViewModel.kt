/*
 * Holds the feed screen's state in one flow. At construction it builds day sections from ten weeks
 * before today's week to nine weeks after, and marks the state as loading. It then collects the
 * repository's activity stream, puts each day's sorted activities into the matching section and
 * clears loading. UI events only change the selected date or the open destination, each through an
 * atomic update of the same flow.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrevio.trainingpeaks.core.components.LocalDateProgression
import com.valrevio.trainingpeaks.core.models.orderedWeekDays
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

class FeedListViewModel @Inject constructor(
    locale: Locale,
    clock: Clock,
    timeZone: TimeZone,
    repository: ActivityFeedRepository
) : ViewModel() {

    companion object {
        /**
         * Both ends are week starts offset by the range's first and last values. For -10..9,
         * sections begin ten weeks before the current week's start and end at the start of the
         * ninth week after it.
         */
        fun sections(weekRange: IntRange, today: LocalDate, locale: Locale) =
            weekRange.bounds(today, locale).let { (start, end) ->
                LocalDateProgression(start, end).map { FeedSection(it) }
            }
    }

    private val _uiState: MutableStateFlow<FeedListUiState>

    init {

        // Today is read once, so the section range and initial dates do not move while this view
        // model lives.
        val today = clock.todayIn(timeZone)

        _uiState = MutableStateFlow(
            FeedListUiState(
                today = today,
                selectedDate = today,
                sections = sections(-10..9, today, locale),
                weekDays = orderedWeekDays(locale),
                isLoading = true
            )
        )

        viewModelScope.launch {
            // collectLatest cancels work on an older list when a newer one arrives, so only the
            // latest list is applied.
            repository.feedStream.collectLatest { activities ->
                // Group activities by their local date so each section gets its own rows
                val activitiesByDate =
                    activities
                        .groupBy { it.timeStamp.toLocalDateTime(timeZone).date }
                        .toSortedMap(compareBy { it })

                // Sections with no activities in this emission are emptied. Activities dated
                // outside the section range are dropped. Loading ends after the first emission,
                // even an empty one.
                _uiState.update { state ->
                    state.copy(
                        sections = state.sections.map { section ->
                            activitiesByDate[section.date]?.let {
                                // Sorting relies on ActivityFeedItem's natural ordering.
                                section.copy(rows = it.sorted())
                            } ?: section.copy(rows = emptyList())
                        },
                        isLoading = false
                    )
                }
            }
        }
    }

    val uiState: StateFlow<FeedListUiState> = _uiState.asStateFlow()

    fun handleEvent(event: FeedListUiEvent) {
        when (event) {
            is FeedListUiEvent.SelectDate -> _uiState.update {
                // Picking a date also closes any open picker or menu.
                it.copy(
                    selectedDate = event.date,
                    destination = null
                )
            }

            FeedListUiEvent.DatePickerClicked -> _uiState.update {
                // The picker opens on the currently selected date.
                it.copy(destination = FeedListUiState.Destination.DatePicker(date = it.selectedDate))
            }

            FeedListUiEvent.DismissDestination -> _uiState.update { it.copy(destination = null) }

            FeedListUiEvent.ShowMenuButtonClicked -> _uiState.update { it.copy(destination = FeedListUiState.Destination.Menu) }
        }
    }
}
