/*
 * Turns a block's length into display text: a duration as clock text ("m:ss" or "h:mm:ss"), a
 * distance as whole meters.
 */
package com.valrevio.trainingpeaks.core.models

import com.valrevio.trainingpeaks.core.common.format
import com.valrevio.trainingpeaks.core.components.FormatStyle

class DefaultWorkoutBlockLengthFormatStyle : FormatStyle<WorkoutBlock.Length, String> {
    override fun format(input: WorkoutBlock.Length): String = when (input) {
        is WorkoutBlock.Length.Duration -> input.duration.format()
        is WorkoutBlock.Length.Distance -> "${input.distanceInMeters} m"
    }
}
