/*
 * Renders a day-by-day activity feed. A stateful entry point collects the view model's UI state
 * and hands it, with the event handler, to a stateless screen. That screen shows a top bar with
 * the selected date, a week calendar, and a horizontal pager with one page per section. The
 * selected date and the pager page are kept in sync both ways: a new selected date animates the
 * pager, and a settled page sends SelectDate back. The menu and date picker appear only when
 * state.destination asks for them, and every choice or dismissal goes back through handleEvent.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valrevio.trainingpeaks.core.components.localized
import com.valrevio.trainingpeaks.core.models.ComplianceType
import com.valrevio.trainingpeaks.core.models.orderedWeekDays
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import kotlinx.datetime.toLocalDateTime

/**
 * Stateful wrapper that reads uiState through collectAsStateWithLifecycle, so collection pauses
 * while the lifecycle is below STARTED. It forwards events to model::handleEvent.
 */
@Composable
fun FeedList(
    modifier: Modifier = Modifier,
    model: FeedListViewModel = hiltViewModel(),
) {
    val state by model.uiState.collectAsStateWithLifecycle()

    FeedList(
        state = state,
        handleEvent = model::handleEvent,
        modifier = modifier.fillMaxSize()
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedList(
    state: FeedListUiState,
    handleEvent: (FeedListUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page count comes from a lambda that reads state.sections, so the pager follows the
    // current section list on each recomposition.
    val pagerState = rememberPagerState { state.sections.count() }
    // Scroll the pager to the page of the selected date
    LaunchedEffect(state.selectedDate) {
        // firstOrNull skips the scroll when there are no sections.
        state.sections.firstOrNull()?.let { section ->
            val diff = section.date.daysUntil(state.selectedDate)
            pagerState.animateScrollToPage(diff)
        }
    }
    // Once the pager settles on a page, select its date
    if (!pagerState.isScrollInProgress) {
        // This effect is in the composition only while no scroll is running, so pages passed
        // mid-swipe or mid-animation emit nothing. It is keyed on currentPage, so it fires once
        // the pager rests on a new page.
        LaunchedEffect(pagerState.currentPage) {
            // The equality check stops a loop: after a date change scrolls the pager, the settled
            // page already matches selectedDate, so no second SelectDate is sent.
            if (state.selectedDate != state.sections[pagerState.currentPage].date) {
                handleEvent(FeedListUiEvent.SelectDate(state.sections[pagerState.currentPage].date))
            }
        }
    }

    Column(modifier = modifier.fillMaxSize()) {

        // The title shows the selected date and, when tapped, sends DatePickerClicked. Whether the
        // picker opens depends on the destination that the state returns.
        TopAppBar(
            title = {
                TextButton(
                    onClick = {
                        handleEvent(
                            FeedListUiEvent.DatePickerClicked
                        )
                    }
                ) {
                    Text(
                        text = state.selectedDate.localized(),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(id = R.color.primary_main),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                }
            },
            actions = {
                IconButton(onClick = {
                    handleEvent(FeedListUiEvent.ShowMenuButtonClicked)
                }) {
                    // The menu's open state is derived only from state.destination. Tapping the
                    // icon sends an event and does not toggle anything locally.
                    Icon(
                        Icons.Default.MoreVert,
                        contentDescription = null,
                    )
                }
                DropdownMenu(
                    expanded = state.destination == FeedListUiState.Destination.Menu,
                    onDismissRequest = { handleEvent(FeedListUiEvent.DismissDestination) }
                ) {
                    // "Jump to Today" sends today's date in the system default time zone. The
                    // pager then moves through the selectedDate effect above.
                    DropdownMenuItem(
                        text = { Text("Jump to Today") },
                        onClick = {
                            handleEvent(
                                FeedListUiEvent.SelectDate(
                                    Clock.System.todayIn(
                                        TimeZone.currentSystemDefault()
                                    )
                                )
                            )
                        },
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(id = R.color.background_default)
            )
        )

        // The picker's range runs from the first to the last section date. first() and last()
        // throw on an empty list, so this destination needs at least one section.
        if (state.destination is FeedListUiState.Destination.DatePicker) {
            DatePickerModal(
                onDateSelected = { handleEvent(FeedListUiEvent.SelectDate(it)) },
                onDismiss = {
                    handleEvent(FeedListUiEvent.DismissDestination)
                },
                range = state.sections.first().date..state.sections.last().date
            )
        }

        // The week calendar reads the whole state and reports taps as SelectDate, which drives the
        // pager the same way as the other date sources.
        WeekCalendar(
            state = state,
            onDateSelected = {
                handleEvent(FeedListUiEvent.SelectDate(it))
            },
            modifier = Modifier.background(colorResource(id = R.color.background_paper))
        )

        HorizontalDivider(color = colorResource(id = R.color.divider_main))

        // Each page renders the rows of its own section. An empty section shows a centred
        // placeholder message instead of a list.
        HorizontalPager(state = pagerState) { page ->
            val items = state.sections[page].rows
            if (items.isEmpty()) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "No workouts planned today.",
                        modifier = Modifier.padding(bottom = grid(3)),
                        color = colorResource(R.color.text_secondary),
                    )
                    Button(onClick = { }) {
                        Text("Log Workout")
                    }
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Each row is drawn according to its ActivityFeedItem variant. The health trio
                    // is limited to 77% of the width.
                    items(items) { item ->
                        when (item) {
                            is ActivityFeedItem.AvailabilityItem -> AvailabilityRow(item.availability)
                            is ActivityFeedItem.EventItem -> AthleteEventRow(item.event)
                            is ActivityFeedItem.NoteItem -> CalendarNoteRow(item.note)
                            is ActivityFeedItem.HealthTrio -> HealthTrio(
                                item.value,
                                modifier = Modifier.fillMaxWidth(fraction = 0.77f)
                            )

                            is ActivityFeedItem.WorkoutItem -> Text("TODO")
                            is ActivityFeedItem.NutritionItem -> NutritionView(
                                ComplianceType.Success,
                                item.nutrition
                            )
                        }
                        // A divider follows every row, including the last one.
                        HorizontalDivider(color = colorResource(id = R.color.divider_main))
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerModal(
    onDateSelected: (LocalDate) -> Unit,
    onDismiss: () -> Unit,
    range: ClosedRange<LocalDate>
) {
    // SelectableDates converts each candidate's UTC milliseconds into a local date in UTC.
    // Only dates inside the section range can be chosen.
    val datePickerState = rememberDatePickerState(
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                return range.contains(
                    Instant.fromEpochMilliseconds(utcTimeMillis)
                        .toLocalDateTime(TimeZone.UTC).date
                )
            }
        })

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                datePickerState.selectedDateMillis?.let {
                    // The confirm action runs only when a date is selected. With nothing selected,
                    // OK does nothing and the dialog stays open.
                    onDateSelected(
                        Instant.fromEpochMilliseconds(it)
                            .toLocalDateTime(TimeZone.UTC).date
                    )
                    // Dismissing after the selection clears the DatePicker destination, so the
                    // dialog leaves the composition.
                    onDismiss()
                }
            }) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        }
    ) {
        DatePicker(state = datePickerState)
    }
}

/**
 * Localized date, prefixed with "Today" or "Tomorrow" when it falls on one of those days.
 */
fun LocalDate.spellout(
    locale: Locale = Locale.getDefault(),
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
    clock: Clock = Clock.System,
): String {
    // Today and tomorrow are computed from the given clock and zone, so a fixed clock gives a
    // predictable result.
    val today = clock.todayIn(timeZone)
    val tomorrow = today.plus(1, DateTimeUnit.DAY)
    // This starts from the plain localized date. A date equal to today gets the "Today" prefix,
    // and one equal to tomorrow gets "Tomorrow". Any other date, past or future, is returned
    // unchanged.
    var text = localized(locale, timeZone)
    if (this == today) {
        text = "Today  \u2022  $text"
    } else if (this == tomorrow) {
        text = "Tomorrow  \u2022 $text"
    }
    return text
}

@DevicePreviews
@Composable
fun FeedListPreview() {
    // The preview keeps its own mutable state, seeded with today's date as both today and the
    // selected date, plus demo sections and locale-ordered weekdays.
    var state by remember {
        mutableStateOf(
            FeedListUiState(
                today = Clock.System.todayIn(TimeZone.currentSystemDefault()),
                selectedDate = Clock.System.todayIn(TimeZone.currentSystemDefault()),
                sections = Demo.demo,
                weekDays = orderedWeekDays(Locale.getDefault()),
            )
        )
    }
    AppTheme {
        // Only SelectDate is handled, by copying the new date into the state. All other events are
        // ignored, so the menu and date picker never open in the preview.
        FeedList(
            state = state,
            handleEvent = { event ->
                when (event) {
                    is FeedListUiEvent.SelectDate -> state = state.copy(selectedDate = event.date)
                    else -> {}
                }
            }
        )
    }
}
