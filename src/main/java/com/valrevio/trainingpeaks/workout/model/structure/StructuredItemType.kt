/*
 * Kinds of structure items, each with a private name resource and a public format string resource.
 */
package com.valrevio.trainingpeaks.workout.model.structure

import com.valrevio.trainingpeaks.R

enum class StructuredItemType(
    private val nameResourceId: Int,
    val formattedString: Int
) {
    /**
     * Step alone uses the empty_string resource as its format.
     */
    Step(R.string.step, R.string.empty_string),
    Repetition(R.string.repeat, R.string.repeat_x_times),
    RampUp(R.string.ramp_up, R.string.ramp_up_x_steps),
    RampDown(R.string.ramp_down, R.string.ramp_down_x_steps)
}
