/*
 * An outlined button that shows the chosen date (or the title while none is chosen) and opens a
 * date picker dialog; OK hands the picked day, as an Instant at UTC midnight, to onDateSelected.
 */
package com.valrevio.trainingpeaks.core.components

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TpDatePicker(
    date: Instant?,
    modifier: Modifier = Modifier,
    title: String,
    onDateSelected: (Instant) -> Unit,
) {
    var open by remember { mutableStateOf(false) }
    OutlinedButton(onClick = { open = true }, modifier = modifier) {
        Text(date?.toLocalDateTime(TimeZone.UTC)?.date?.toString() ?: title)
    }
    if (open) {
        val state = rememberDatePickerState(initialSelectedDateMillis = date?.toEpochMilliseconds())
        DatePickerDialog(
            onDismissRequest = { open = false },
            confirmButton = {
                TextButton(onClick = {
                    open = false
                    state.selectedDateMillis?.let { onDateSelected(Instant.fromEpochMilliseconds(it)) }
                }) { Text("OK") }
            },
        ) {
            DatePicker(state = state, title = { Text(title) })
        }
    }
}
