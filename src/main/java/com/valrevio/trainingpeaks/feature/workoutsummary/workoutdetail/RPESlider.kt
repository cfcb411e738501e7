/*
 * Draws a slider whose positions are the RPE enum entries in declaration order, with an empty
 * track and a white circular thumb showing the current value's ordinal above it. The caller owns
 * the selected RPE: slider positions are rounded to an entry index and reported through
 * onValueChange, and each new value passed in is written back into the slider state. The preview
 * keeps that value in local state so dragging updates what is drawn.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrevio.trainingpeaks.core.models.RPE
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid
import kotlin.collections.random
import kotlin.math.roundToInt

@Composable
fun RPESlider(
    value: RPE,
    modifier: Modifier = Modifier,
    thumbSize: Dp = 9.grid,
    onValueChange: (RPE) -> Unit,
) {
    // Entry order fixes slider positions, so with eleven entries the range would be 0f..10f and
    // value.ordinal is the start position.
    val rpeOptions = RPE.entries
    val sliderState = rememberSliderState(
        value = value.ordinal.toFloat(),
        valueRange = 0f..(rpeOptions.size - 1).toFloat(),
    )

    // The final position is rounded and reported only when it is a valid entry index.
    sliderState.onValueChangeFinished = {
        val index = sliderState.value.roundToInt()
        if (index >= 0 && index < rpeOptions.size) {
            onValueChange(rpeOptions[index])
        }
    }

    // Each intermediate position is rounded to the nearest entry, so 3.4 reports entry 3 and 3.6
    // reports entry 4.
    sliderState.onValueChange = { newValue ->
        val index = newValue.roundToInt()
        onValueChange(rpeOptions[index])
    }

    // Re-keyed on value, so a new RPE from the caller moves the thumb to that entry's index.
    LaunchedEffect(value) {
        sliderState.value = rpeOptions.indexOf(value).toFloat()
    }

    LaunchedEffect(value){
        sliderState.value = rpeOptions.indexOf(value).toFloat()
    }

    Slider(
        interactionSource = remember { MutableInteractionSource() },
        state = sliderState,
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 2.grid, vertical = 2.grid),
        track = { },
        thumb = {
            Box(
                modifier = Modifier.wrapContentSize(Alignment.TopCenter),
            ) {
                // The visible thumb is a white circle with a shadow and a border in the disabled
                // colour, sized by thumbSize.
                Box(
                    modifier = Modifier
                        .size(thumbSize)
                        .shadow(2.dp, CircleShape, false)
                        .clip(CircleShape)
                        .background(Color.White)
                        .border(1.dp, colorResource(R.color.disabled_main), CircleShape),
                )
                // The label shows value.ordinal, the value passed in, rather than the raw slider
                // position.
                Text(
                    text = value.ordinal.toString(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.TopCenter).offset {
                        // Lifts the label above the thumb by 0.9 of its size, so a 36 px thumb
                        // moves it up by 32 px.
                        IntOffset(0, (-thumbSize.toPx() * 0.9f).roundToInt())
                    }
                )
            }
        }
    )

}

@DevicePreviews
@Composable
fun RPESliderPreview() {
    // The preview starts on a random entry and feeds each reported value back in as the new value.
    var rpe by remember { mutableStateOf(RPE.entries.random()) }
    AppTheme {
        RPESlider(
            value = rpe,
            modifier = Modifier.height(25.grid),
            onValueChange = { rpe = it }
        )
    }
}
