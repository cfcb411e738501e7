/*
 * Draws a one-week strip of day buttons under a row of narrow weekday labels, inside a horizontal
 * pager whose pages are weeks counted from the date of the first feed section. The selected date
 * in FeedListUiState drives both directions: a new selection animates the pager to its week, and a
 * settled page change reports, through onDateSelected, the same weekday in the shown week. The
 * caller owns the selected date and must feed each reported date back into state for the strip to
 * update, as the preview does with local state.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valrevio.trainingpeaks.core.components.startOfWeek
import com.valrevio.trainingpeaks.core.components.weeksBetween
import com.valrevio.trainingpeaks.core.models.orderedWeekDays
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid

import java.time.format.TextStyle
import java.util.Locale

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn

@Composable
fun WeekCalendar(state: FeedListUiState, onDateSelected: (LocalDate) -> Unit, modifier: Modifier = Modifier, locale: Locale = Locale.getDefault()) {
    // Start of the week holding the selected date, by the locale's first day; it is the scroll
    // target and the base for the weekday offset.
    val selectedWeek = state.selectedDate.startOfWeek(locale)
    // Page indices count from this date, so sections must be non-empty, since first() throws on an
    // empty list.
    val startDate = state.sections.first().date
    val initialWeekIndex = state.weekIndex
    // pageCount is a lambda, so the pager reads weekCount again when state changes.
    val pagerState = rememberPagerState(initialPage = initialWeekIndex, pageCount = { state.weekCount })

    // Scroll the pager to the week of a newly selected date
    LaunchedEffect(state.selectedDate) {
        if (startDate.weeksBetween(state.selectedDate) != pagerState.currentPage) {
            // The target page is the number of whole weeks from startDate to the selected week.
            pagerState.animateScrollToPage(startDate.weeksBetween(selectedWeek))
        }
    }

    // When paging, select the same weekday in the newly shown week
    LaunchedEffect(pagerState.currentPage) {
        // Keeps the weekday: if the selected date is two days after its week start and the pager
        // lands on page 3, this reports startDate plus 3 weeks plus 2 days. It also runs on first
        // composition with the initial page.
        onDateSelected(startDate.startOfWeek(locale).plus(pagerState.currentPage, DateTimeUnit.WEEK).plus(selectedWeek.daysUntil(state.selectedDate),
            DateTimeUnit.DAY))
    }

    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {
            // One label per entry of weekDays, each weighted 1f so the columns line up with the
            // seven buttons below.
            state.weekDays.forEach {
                Text(
                    modifier = Modifier.weight(1f),
                    text = it.getDisplayName(TextStyle.NARROW, locale),
                    textAlign = TextAlign.Center,
                )
            }
        }

        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {
                for (i in 0..6) {
                    // The seven days come from this page's week start, offset by 0 through
                    // 6.
                    val date = startDate.startOfWeek(locale).plus(page, DateTimeUnit.WEEK).plus(i, DateTimeUnit.DAY)
                    // Only the selected day gets a filled circle; other days leave the background
                    // unspecified.
                    val contentColor =
                        if (date == state.selectedDate) colorResource(R.color.background_inverted) else Color.Unspecified
                    val textColor =
                        colorResource(if (date == state.selectedDate) R.color.background_default else R.color.text_primary)

                    // A 1.dp minimum size overrides the button's larger default minimum so seven
                    // buttons fit one row, and zero content padding keeps the circle centred.
                    TextButton(
                        modifier = Modifier
                            .defaultMinSize(1.dp, 1.dp)
                            .weight(1f),
                        onClick = { onDateSelected(date) },
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = colorResource(R.color.background_default)
                        ),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        // Today, when selected, gets a red circle; any other selected day gets the
                        // inverted background colour.
                        Box(modifier = Modifier
                            .background(color = if (date == state.today && date == state.selectedDate) Color.Red else contentColor, shape = CircleShape)
                            .size(grid(7)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Today, when not selected, shows red digits with no fill, so it stays
                            // visible without looking selected.
                            Text(
                                text = date.dayOfMonth.toString(),
                                color = if (date == state.today && date != state.selectedDate) Color.Red else textColor,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
    }
}

@DevicePreviews
@Composable
fun WeekCalendarPreview() {
    // Holds the selection locally so the callback passed to WeekCalendar can feed it back, making
    // the preview interactive.
    var selectedDate by remember { mutableStateOf(Clock.System.todayIn(TimeZone.currentSystemDefault())) }
    AppTheme {
        // A German locale starts weeks on Monday, which exercises the locale-dependent header
        // order and week start.
        val locale = Locale.GERMANY
        // Today is read separately from the selection, so the red marking stays on the current
        // date while the selection moves.
        val state = FeedListUiState(selectedDate, Clock.System.todayIn(TimeZone.currentSystemDefault()), Demo.demo,
            orderedWeekDays(locale))
        WeekCalendar(state, { selectedDate = it }, locale = locale)
    }
}
