/*
 * Draws a mood selector: a row with one icon button for each Mood entry, in declaration order,
 * above a row of three text labels. The picker keeps no selection of its own. A tap passes that
 * entry to onUpdate, and the highlight moves only when the caller passes the new value back in as
 * mood. The selected entry is tinted with the primary color and every other entry with the
 * disabled color. The preview below shows this loop driven by remembered state.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.feature.workoutsummary.R.string.feature_workoutsummary_normal
import com.valrevio.trainingpeaks.feature.workoutsummary.R.string.feature_workoutsummary_very_strong
import com.valrevio.trainingpeaks.feature.workoutsummary.R.string.feature_workoutsummary_very_weak

/**
 * The when covers every Mood with no else branch, so adding an enum entry will not compile until
 * it is given an icon here.
 */
private val Mood.iconRes: Int
    get() {
        return when (this) {
            Mood.VERY_WEAK -> R.drawable.sentiment_very_dissatisfied_200_24
            Mood.WEAK -> R.drawable.sentiment_neutral_200_24
            Mood.NORMAL -> R.drawable.sentiment_satisfied_200_24
            Mood.STRONG -> R.drawable.mood_200_24
            Mood.VERY_STRONG -> R.drawable.sentiment_very_satisfied_200_24
        }
    }

@Composable
fun MoodPicker(mood: Mood?, modifier: Modifier = Modifier, onUpdate: ((Mood) -> Unit)) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.grid),
        verticalArrangement = Arrangement.spacedBy(2.grid),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.grid),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // SpaceBetween puts the first button at the start edge and the last at the end edge,
            // with equal gaps between all of them, so the buttons line up with the start-aligned
            // and end-aligned labels below.
            Mood.entries.forEach {
                IconButton(
                    onClick = { onUpdate(it) },
                    colors = IconButtonDefaults.iconButtonColors(
                        contentColor = colorResource(
                            if (mood == it) {
                                R.color.primary_main
                            } else {
                                R.color.disabled_main
                            },
                        ),
                    ),
                ) {
                    Icon(
                        painterResource(it.iconRes),
                        contentDescription = null,
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The three equal weights split the row into thirds. Start, center and end alignment
            // then place the labels near the first, middle and last of the five icons, where the
            // middle one is NORMAL at index 2.
            Text(
                text = stringResource(feature_workoutsummary_very_weak),
                modifier = Modifier.weight(0.33333333f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )
            Text(
                text = stringResource(feature_workoutsummary_normal),
                modifier = Modifier.weight(0.33333333f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(feature_workoutsummary_very_strong),
                modifier = Modifier.weight(0.33333333f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End,
            )
        }
    }
}

@DevicePreviews
@Composable
fun MoodPickerPreview() {
    // Starts at null, so nothing is highlighted until the first tap. Writing the tapped value back
    // triggers recomposition, which recolors the buttons.
    var mood: Mood? by remember { mutableStateOf(null) }
    AppTheme {
        MoodPicker(mood, onUpdate = { mood = it })
    }
}
