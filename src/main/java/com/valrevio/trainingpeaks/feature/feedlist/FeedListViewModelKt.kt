/*
 * Handles week arithmetic for the feed. It turns week offsets into dates and reports how many
 * weeks the sections span and which week the selected date is in. Both counts are 0 when there are
 * no sections.
 */
@file:JvmName("FeedListViewModelKt")

package com.valrevio.trainingpeaks.feature.feedlist

import com.valrevio.trainingpeaks.core.components.startOfWeek
import com.valrevio.trainingpeaks.core.components.weeksBetween
import java.util.Locale
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * For 0..0 both dates are the current week's start.
 */
fun IntRange.bounds(today: LocalDate, locale: Locale = Locale.getDefault()) =
    today.startOfWeek(locale).plus(first, DateTimeUnit.WEEK) to
            today.startOfWeek(locale).plus(last, DateTimeUnit.WEEK)

val FeedListUiState.weekCount: Int get() =
    if (sections.isEmpty()) 0
    else sections.first().date.weeksBetween(sections.last().date)

val FeedListUiState.weekIndex: Int get() =
    if (sections.isEmpty()) 0
    else sections.first().date.weeksBetween(selectedDate)
