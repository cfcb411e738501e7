/*
 * Shows a panel where the athlete rates a workout by picking a mood and a rating of perceived
 * exertion. The panel keeps no state of its own. Every tap or slider move goes up to the caller as
 * a WorkoutRatingUiEvent. The caller owns the current mood and RPE, and the panel only changes
 * once the caller passes the updated values back in. The preview shows this round trip: it holds
 * both values in remembered state and applies SelectMood and SelectRPE events to them.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.models.RPE
import com.valrevio.trainingpeaks.core.models.getDescriptionRes
import com.valrevio.trainingpeaks.core.models.getTitleRes
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.feature.workoutsummary.R

/**
 * A null mood means no mood has been picked yet and goes straight to MoodPicker. The rpe is never
 * null, so an RPE title and description are always shown.
 */
@Composable
fun WorkoutRating(
    rpe: RPE,
    mood: Mood?,
    modifier: Modifier = Modifier,
    onEvent: (WorkoutRatingUiEvent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(grid(3)),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(grid(2)),
    ) {
        Text(
            text = stringResource(R.string.feature_workoutsummary_how_did_you_feelt),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )

        MoodPicker(
            mood = mood,
            onUpdate = { onEvent(WorkoutRatingUiEvent.SelectMood(it)) },
        )

        HorizontalDivider(modifier = Modifier.padding(grid(1)))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.feature_workoutsummary_rating_of_perceived_exertion_rpe),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
            // The info button only sends InfoButtonClicked. Showing the RPE explanation is up to
            // whoever handles the event, and the preview does nothing with it.
            IconButton(
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = colorResource(com.valrevio.trainingpeaks.core.styling.R.color.text_secondary),
                ),
                onClick = {
                    onEvent(WorkoutRatingUiEvent.InfoButtonClicked)
                },
            ) {
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = "View RPE description",
                )
            }
        }

        // The large grid(14) gap separates the title and description block from the slider below
        // it. The inner column's grid(0) spacing keeps the title and description close together.
        Column(
            verticalArrangement = Arrangement.spacedBy(grid(14)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(grid(0)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title and description are looked up from the rpe passed in on each
                // recomposition. They follow the slider only after the caller handles SelectRPE
                // and supplies the new value.
                Text(
                    text = stringResource(rpe.getTitleRes()),
                    fontWeight = FontWeight.Bold,
                    fontSize = 13.sp,
                )
                Text(
                    text = stringResource(rpe.getDescriptionRes()),
                    fontSize = 12.sp,
                )
            }
            RPESlider(
                value = rpe,
                onValueChange = { onEvent(WorkoutRatingUiEvent.SelectRPE(it)) },
            )
        }
        // The weighted spacer takes up any leftover height, keeping the content packed at the top.
        // This only matters when the modifier gives the column more height than it needs, as
        // fillMaxSize does in the preview.
        Spacer(Modifier.weight(1f))
    }
}

@DevicePreviews
@Composable
fun WorkoutRatingPreview() {
    var mood by remember { mutableStateOf<Mood?>(null) }
    // The preview starts from a random RPE entry, so each render may show a different exertion
    // level. Mood starts unselected.
    var rpe by remember { mutableStateOf(RPE.entries.random()) }

    AppTheme {
        WorkoutRating(
            mood = mood,
            rpe = rpe,
            onEvent = {
                when (it) {
                    is WorkoutRatingUiEvent.SelectMood -> {
                        mood = it.mood
                    }

                    is WorkoutRatingUiEvent.SelectRPE -> {
                        rpe = it.rpe
                    }

                    // The info event has no effect in the preview.
                    WorkoutRatingUiEvent.InfoButtonClicked -> {}
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
