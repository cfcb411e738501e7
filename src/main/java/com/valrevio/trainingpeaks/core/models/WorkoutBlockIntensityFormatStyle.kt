/*
 * Turns a block's intensity into display text. The nested range formatter writes the integer
 * range, and the outer format picks the variant and adds an RPE suffix only for perceived effort.
 */
package com.valrevio.trainingpeaks.core.models

import com.valrevio.trainingpeaks.core.components.FormatStyle
import kotlin.ranges.ClosedRange

class WorkoutBlockIntensityFormatStyle : FormatStyle<WorkoutBlock.Intensity, String> {
    private class RangeFormatStyle : FormatStyle<ClosedRange<Int>, String> {
        /**
         * Equal ends collapse to one number, so 90..90 gives "90" while 85..95 gives "85 - 95".
         */
        override fun format(input: ClosedRange<Int>): String =
            if (input.start == input.endInclusive) {
                "${input.start}"
            } else {
                "${input.start} - ${input.endInclusive}"
            }
    }
    private val rangeFormatStyle = RangeFormatStyle()
    /**
     * The when covers every case of the sealed interface, so a new variant will not compile until
     * it is handled here. The percentage variants get no % sign or unit, so percentOfFtp(88..88)
     * gives just "88".
     */
    override fun format(input: WorkoutBlock.Intensity): String =
        when (input) {
            is WorkoutBlock.Intensity.percentOfFtp -> rangeFormatStyle.format(input.range)
            is WorkoutBlock.Intensity.percentOfMaxHr -> rangeFormatStyle.format(input.range)
            is WorkoutBlock.Intensity.percentOfThresholdHr -> rangeFormatStyle.format(input.range)
            is WorkoutBlock.Intensity.percentOfThresholdSpeed ->
                rangeFormatStyle.format(input.range)
            is WorkoutBlock.Intensity.rateOfPerceivedEffort ->
                rangeFormatStyle.format(input.range) + " RPE"
        }
}
