/*
 * Draws a workout details card with a header row holding a "More" button and dropdown menu, then a
 * description section, a coach comments section shown only when present, and a steps section shown
 * only when there are steps. All state is hoisted: the card never changes its own state and only
 * reports clicks through onEvent, so the caller must fold each event back into a new
 * WorkoutDescriptionUiState. The preview shows that loop by keeping the state locally and copying
 * it on each event.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdescription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.components.formatted
import com.valrevio.trainingpeaks.core.models.annotatedList
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.feature.workoutsummary.R
import com.valrevio.trainingpeaks.feature.workoutsummary.fakes.fake

/**
 * The caller owns isExpanded, so the dropdown opens or closes only when the caller passes back an
 * updated state.
 */
@Composable
internal fun WorkoutDescription(
    state: WorkoutDescriptionUiState,
    modifier: Modifier = Modifier,
    onEvent: (WorkoutDescriptionUiEvent) -> Unit,
) {
    // grid(6) spaces the header and content sections apart, while each inner section uses the
    // tighter grid(2) between its label and body.
    Column(
        modifier = modifier.fillMaxWidth().padding(grid(4)),
        verticalArrangement = Arrangement.spacedBy(grid(6))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Workout details", fontSize = 22.sp, fontWeight = FontWeight.Bold)
            // The weighted spacer takes all leftover width and pushes the button to the trailing
            // edge of the row.
            Spacer(Modifier.weight(1f))
            // The button and menu share this Box so the dropdown is placed against the button's
            // bounds.
            Box(contentAlignment = Alignment.TopStart) {
                OutlinedButton(onClick = { onEvent(WorkoutDescriptionUiEvent.ExpandClicked) }) {
                    Text("More")
                }
                // A tap outside the menu only emits DismissClicked, and the menu stays open until
                // the caller sets isExpanded to false.
                DropdownMenu(
                    expanded = state.isExpanded,
                    onDismissRequest = { onEvent(WorkoutDescriptionUiEvent.DismissClicked) }
                ) {
                    // Choosing this item only emits NewConnectionClicked and does not close the
                    // menu itself; closing is left to the caller's state.
                    DropdownMenuItem(
                        text = { Text(text = "Linked activities") },
                        leadingIcon = {
                            Icon(
                                painter = painterResource(R.drawable.ic_link_white_24dp),
                                null
                            )
                        },
                        onClick = { onEvent(WorkoutDescriptionUiEvent.NewConnectionClicked) }
                    )
                }
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(grid(2))) {
            Text(
                "Description".uppercase(),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Text(state.description)
        }

        // The section is skipped when coachComments is null; an empty string still renders the
        // header with a blank body.
        state.coachComments?.let {
            Column(verticalArrangement = Arrangement.spacedBy(grid(2))) {
                Text(
                    "Pre-Activity comments".uppercase(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(it)
            }
        }

        // With an empty steps list the whole section, header included, is left out.
        if (state.steps.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(grid(2))) {
                Text(
                    "Steps".uppercase(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(state.steps.formatted(annotatedList()))
            }
        }
    }
}

@DevicePreviews
@Composable
private fun WorkoutDescriptionPreview() {
    // remember keeps the state across recompositions, so each copy() assigned in the handler below
    // triggers a redraw.
    var state by remember {
        mutableStateOf(
            WorkoutDescriptionUiState.fake(
                description = """
                10m RPE 3-4 to get loose
                -
                4 step ramp from RPE 3-9
                -
                2 sets of 4x3m RPE 8. 3 min rest in between reps, 5min in between sets
                -
                Warm down.
            """.trimIndent(),
                coachComments = "Helmets are mandatory here, Alex! " +
                        "Make sure to warm up properly before starting your workout.\n\nGood luck!"
            )
        )
    }
    AppTheme {
        WorkoutDescription(
            state = state,
            onEvent = {
                when (it) {
                    WorkoutDescriptionUiEvent.DismissClicked -> state = state.copy(isExpanded = false)
                    WorkoutDescriptionUiEvent.ExpandClicked -> state = state.copy(isExpanded = true)
                    // Does nothing here, so in the preview the menu stays open after the item is
                    // clicked.
                    WorkoutDescriptionUiEvent.NewConnectionClicked -> Unit
                }
            }
        )
    }
}
