/*
 * Pairs each TSS source with its label string and, where one exists, its calculator type.
 */
package com.valrevio.trainingpeaks.workout.model

import androidx.annotation.StringRes

import com.valrevio.trainingpeaks.R

enum class TssSource constructor(@StringRes val sourceStringRes: Int, val tssCalculatorType: TssCalculatorType?) {
    /**
     * Undefined and Trimps have no calculator type, so tssCalculatorType can be null; Undefined
     * and Power share one label.
     */
    Undefined(R.string.tss, null),
    Power(R.string.tss, TssCalculatorType.Power),
    Run(R.string.rtss, TssCalculatorType.RunPace),
    Swim(R.string.stss, TssCalculatorType.SwimPace),
    HeartRate(R.string.hrtss, TssCalculatorType.HeartRate),
    Trimps(R.string.ttss, null)
}
