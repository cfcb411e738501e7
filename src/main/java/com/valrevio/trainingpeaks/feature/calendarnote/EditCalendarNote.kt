/*
 * Renders a form for editing a calendar note, with a title, a date, a description, photo and file
 * attachment buttons, and a Save button. EditCalendarNote holds no state of its own. It reads
 * every displayed value from CalendarNoteUiState and reports each user action as a
 * CalendarNoteUiEvent through handleEvent. The caller must fold those events back into a new
 * state, or the fields never change on screen. The preview at the end shows that loop, keeping the
 * state in a remembered holder and updating it with copy.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.components.TpDatePicker
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.grid

@Composable
fun EditCalendarNote(
    state: CalendarNoteUiState,
    modifier: Modifier = Modifier,
    handleEvent: (CalendarNoteUiEvent) -> Unit,
) {
    // Both text fields share these colors. isError is always false below, so the error border
    // color is never drawn.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.primary_main),
        unfocusedBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.overlay_light),
        errorBorderColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.error_main)
    )

    // The outer column fills the screen, with grid(4) padding and grid(4) gaps between sections.
    // The weighted Spacer further down depends on this column to push the Save row to the bottom.
    Column(
        modifier
            .fillMaxSize()
            .padding(grid(4)),
        verticalArrangement = Arrangement.spacedBy(grid(4))
    ) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The field is controlled: its value always comes from state.title, and typing only
            // sends TitleChanged. The visible text updates only after the handler writes the new
            // value into state and recomposition runs.
            OutlinedTextField(
                value = state.title,
                onValueChange = { handleEvent.invoke(CalendarNoteUiEvent.TitleChanged(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {

                    },
                enabled = true,
                readOnly = false,
                label = { Text(text = "Title", style = MaterialTheme.typography.bodyMedium) },
                isError = false,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                ),
                singleLine = true,
                shape = MaterialTheme.shapes.small,
                colors = colors
            )
            // The counter is recomputed from state.title.length on each recomposition, so a
            // 12-character title shows "12/128". It only displays the count and does not limit
            // what is typed.
            Text(
                text = "${state.title.length}/128",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                color = colorResource(R.color.text_secondary)
            )
        }

        // The picker is given the current state.date, and whatever it returns is sent unchanged as
        // DateChanged. Storing the value and closing the picker are left to the event handler.
        TpDatePicker(
            state.date,
            Modifier.fillMaxWidth().padding(vertical = grid(2)),
            title = "Select date"
        ) { handleEvent.invoke(CalendarNoteUiEvent.DateChanged(it)) }

        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // fillMaxHeight(0.4f) gives this field 40% of the height available to it, and maxLines
            // lets it grow to 100 visible lines before it scrolls. It uses the same word
            // capitalization as the title.
            OutlinedTextField(
                value = state.description,
                onValueChange = { handleEvent.invoke(CalendarNoteUiEvent.DescriptionChanged(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(fraction = 0.4f)
                    .onFocusChanged {

                    },
                enabled = true,
                readOnly = false,
                maxLines = 100,
                label = { Text(text = "Description", style = MaterialTheme.typography.bodyMedium) },
                isError = false,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                ),

                singleLine = false,
                shape = MaterialTheme.shapes.small,
                colors = colors,
            )
            // Like the title counter, this shows the length of state.description against 3000, for
            // example "250/3000".
            Text(
                text = "${state.description.length}/3000",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                color = colorResource(R.color.text_secondary)
            )
        }

        // SpaceBetween places the label at the start of the row and the two attachment buttons at
        // the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Attachments".uppercase(),
                color = colorResource(R.color.text_secondary),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(grid(2)),
                verticalAlignment = Alignment.Top
            ) {
                // The click sends AddPhotoClicked with no payload, so picking the photo is handled
                // entirely outside this composable.
                AttachmentButton(
                    text = "Photo",
                    icon = R.drawable.photo_200_24
                ) { handleEvent(CalendarNoteUiEvent.AddPhotoClicked) }
                AttachmentButton(
                    text = "File",
                    icon = R.drawable.upload_200_24
                ) { handleEvent(CalendarNoteUiEvent.AddFileClicked) }
            }
        }
        // Inside the Column, a weight(1f) Spacer takes up all remaining vertical space, which pins
        // the Save row to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Arrangement.Start is set, but this weighted Spacer fills the free width, so the Save
            // button still ends up at the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Button(
                onClick = { handleEvent.invoke(CalendarNoteUiEvent.SaveClicked) },
            ) {
                Text(
                    text = "Save".uppercase(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Outlined pill-shaped button that shows an icon beside a label, with both the outline and the
 * content in the primary color. icon must be a drawable resource id, because painterResource loads
 * it.
 */
@Composable
fun AttachmentButton(
    text: String,
    icon: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.extraLarge,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = colorResource(R.color.primary_main)
        ),
        border = BorderStroke(1.dp, colorResource(R.color.primary_main)),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(grid(2)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon reuses the label text as its content description, so accessibility services
            // read the same word that is shown.
            Icon(painter = painterResource(icon), contentDescription = text)
            Text(text = text, color = colorResource(R.color.primary_main))
        }
    }
}

/**
 * Preview that makes the form interactive by applying each event to a local state. AddFileClicked,
 * AddPhotoClicked and SaveClicked are ignored here.
 */
@DevicePreviews
@Composable
fun EditCalendarNotePReview() {
    // Because of the by delegation, each assignment to state below triggers recomposition of
    // EditCalendarNote with the new value.
    var state by remember {
        mutableStateOf(
            CalendarNoteUiState()
        )
    }

    AppTheme {
        EditCalendarNote(
            state = state,
            handleEvent = { event ->
                when (event) {
                    is CalendarNoteUiEvent.DateChanged -> {
                        // A chosen date is stored from event.instant, and showsDatePicker is
                        // cleared at the same time. DatePickerClicked sets it back to true, but
                        // EditCalendarNote never reads that flag.
                        state = state.copy(
                            date = event.instant,
                            showsDatePicker = false,
                        )
                    }

                    is CalendarNoteUiEvent.DescriptionChanged -> {
                        state = state.copy(
                            description = event.value
                        )
                    }

                    CalendarNoteUiEvent.AddFileClicked -> {}
                    CalendarNoteUiEvent.AddPhotoClicked -> {}
                    CalendarNoteUiEvent.DatePickerClicked -> {
                        state = state.copy(
                            showsDatePicker = true
                        )
                    }

                    CalendarNoteUiEvent.SaveClicked -> {}
                    is CalendarNoteUiEvent.TitleChanged -> {
                        state = state.copy(
                            title = event.value
                        )
                    }
                }
            }
        )
    }
}
