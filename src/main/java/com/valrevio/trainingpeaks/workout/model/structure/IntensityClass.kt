/*
 * Classifies a step's intensity; each constant carries a string resource id naming it.
 */
package com.valrevio.trainingpeaks.workout.model.structure

import com.valrevio.trainingpeaks.R

enum class IntensityClass(private val nameResourceId: Int) {
    WarmUp(R.string.warm_up),
    CoolDown(R.string.cool_down),
    Active(R.string.active),
    Rest(R.string.recovery)
}
