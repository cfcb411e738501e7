/*
 * Shows a birthdate as a read-only outlined field and opens a modal date picker when the field is
 * tapped. One boolean state drives both the dropdown box's expanded flag and whether the dialog is
 * composed, and every way out of the dialog resets it. The dialog limits selectable days and years
 * to the given range, turns the picked UTC day into that day at local midnight, and passes it to
 * the caller. The field then shows whatever instant the caller passes back in.
 */
package com.valrevio.trainingpeaks.feature.welcome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.valrevio.trainingpeaks.core.components.formatted
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.R as StylingR

import java.util.Locale

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import kotlin.ranges.ClosedRange
import kotlin.ranges.IntRange

/**
 * The caller owns the birthdate: this composable never stores a picked date itself, so the field
 * changes only when the caller feeds the new instant back through birthdate.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthdatePicker(
    birthdate: Instant?,
    dateRange: ClosedRange<LocalDate>,
    modifier: Modifier = Modifier,
    errorText: String? = null,
    onBirthdateChanged: (Instant) -> Unit,
) {
    // Only the dropdown box's expand toggle sets this true; confirming, cancelling or dismissing
    // the dialog sets it false.
    val showDatePicker = remember { mutableStateOf(false) }
    val birthdateText =
        birthdate?.let {
            // Locale and zone are remembered once, so later system changes do not reformat an
            // already shown date.
            val locale = remember { Locale.getDefault() }
            val timeZone = remember { TimeZone.currentSystemDefault() }
            // Formatting reruns only when the instant, locale or zone key changes; a null
            // birthdate falls through to the prompt string instead.
            remember(it, locale, timeZone) { it.formatted(locale, timeZone) }
        } ?: stringResource(R.string.feature_welcome_enter_your_date_of_birth)
    // The box serves only as the tap target that flips showDatePicker; it has no menu content, and
    // the dialog is shown below it.
    ExposedDropdownMenuBox(
        expanded = showDatePicker.value,
        modifier = modifier,
        onExpandedChange = { showDatePicker.value = it },
    ) {
        // Edits are ignored and readOnly is set, so the text only ever mirrors birthdateText; a
        // non-null errorText both marks the field as an error and shows as supporting text.
        OutlinedTextField(
            colors =
                OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = colorResource(id = StylingR.color.primary_main),
                    unfocusedBorderColor = colorResource(id = StylingR.color.overlay_light),
                ),
            isError = errorText != null,
            modifier =
                Modifier
                    .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable)
                    .fillMaxWidth(),
            onValueChange = {
                return@OutlinedTextField
            },
            readOnly = true,
            shape = MaterialTheme.shapes.small,
            singleLine = true,
            supportingText =
                errorText?.let { { Text(text = it) } },
            trailingIcon = {
                Icon(
                    contentDescription = null,
                    imageVector = Icons.Default.ArrowDropDown,
                )
            },
            value = birthdateText,
        )
    }
    // A null date from the dialog leaves the birthdate untouched, but the dialog still closes.
    if (showDatePicker.value) {
        DatePickerModal(
            selectableRange = dateRange,
            instant = birthdate,
            onDateSelected = { date ->
                date?.let { onBirthdateChanged(it) }
                showDatePicker.value = false
            },
            onDismiss = { showDatePicker.value = false },
        )
    }
}

/**
 * Owns the picker state and turns the picker's UTC-day milliseconds into local instants before
 * calling onDateSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DatePickerModal(
    instant: Instant?,
    selectableRange: ClosedRange<LocalDate>,
    onDateSelected: (Instant?) -> Unit,
    onDismiss: () -> Unit,
) {
    // The year range covers the range's start year through its end year, so 1900-01-01..2023-01-01
    // allows years 1900 to 2023, while isSelectableDate disables individual days outside the exact
    // range.
    val datePickerState =
        rememberDatePickerState(
            initialSelectedDateMillis =
                instant
                    ?.toLocalDateTime(TimeZone.currentSystemDefault())
                    ?.date
                    ?.atStartOfDayIn(TimeZone.UTC)
                    ?.toEpochMilliseconds(),
            selectableDates =
                object : SelectableDates {
                    // Each candidate day is turned into its UTC date and tested against the closed
                    // range, so both end dates stay selectable.
                    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                        selectableRange.contains(
                            Instant
                                .fromEpochMilliseconds(utcTimeMillis)
                                .toLocalDateTime(TimeZone.UTC)
                                .date,
                        )
                },
            yearRange = IntRange(selectableRange.start.year, selectableRange.endInclusive.year),
        )

    // Used for the dialog title; the navigation colour is set to the container colour instead.
    val dialogContentColor = colorResource(id = R.color.text_primary)

    DatePickerDialog(
        colors =
            DatePickerDefaults.colors(
                containerColor = colorResource(id = R.color.background_default),
                titleContentColor = dialogContentColor,
                navigationContentColor = colorResource(id = R.color.background_default),
            ),
        confirmButton = {
            TextButton(
                onClick = {
                    onDateSelected(
                        // The picker reports the date in UTC; keep that date in the local time zone.
                        datePickerState.selectedDateMillis?.let {
                            // For a pick of 1990-05-10 the picker gives UTC midnight; reading that
                            // as a UTC date-time and re-anchoring it in the local zone yields
                            // local midnight on 1990-05-10, which formats as the same day.
                            // onDismiss follows, so the dialog closes after reporting.
                            Instant
                                .fromEpochMilliseconds(it)
                                .toLocalDateTime(TimeZone.UTC)
                                .toInstant(TimeZone.currentSystemDefault())
                        },
                    )
                    onDismiss()
                },
            ) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        onDismissRequest = onDismiss,
    ) {
        // The picker gets its own colours; it does not take on the dialog's colours.
        val datePickerContentColor = colorResource(id = R.color.text_primary)
        DatePicker(
            state = datePickerState,
            colors =
                DatePickerDefaults.colors(
                    containerColor = colorResource(id = R.color.background_default),
                    titleContentColor = datePickerContentColor,
                ),
        )
    }
}

/**
 * Preview with a fixed birthdate and range; the empty trailing lambda is onBirthdateChanged, so
 * picking a date never changes the shown value.
 */
@DevicePreviews
@Composable
fun BirthdatePickerPreview() {
    AppTheme {
        BirthdatePicker(
            birthdate = Instant.fromEpochSeconds(1_546_300_800),
            dateRange = LocalDate(1_900, 1, 1)..LocalDate(2_023, 1, 1),
        ) {}
    }
}
