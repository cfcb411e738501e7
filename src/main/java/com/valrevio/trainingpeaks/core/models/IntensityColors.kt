/*
 * The colour of an intensity step of a workout's structure graph: one green-to-red ramp, the
 * RPE colours, for every intensity metric.
 */
package com.valrevio.trainingpeaks.core.models

import androidx.annotation.ColorRes

import com.valrevio.trainingpeaks.core.styling.R

@ColorRes
fun colorRes(metric: IntensityMetric, scale: IntensityScale): Int = when (scale) {
    IntensityScale.ONE -> R.color.rpe_1
    IntensityScale.TWO -> R.color.rpe_2
    IntensityScale.THREE -> R.color.rpe_3
    IntensityScale.FOUR -> R.color.rpe_4
    IntensityScale.FIVE -> R.color.rpe_5
    IntensityScale.SIX -> R.color.rpe_6
    IntensityScale.SEVEN -> R.color.rpe_7
    IntensityScale.EIGHT -> R.color.rpe_8
    IntensityScale.NINE -> R.color.rpe_9
    IntensityScale.TEN -> R.color.rpe_10
}
