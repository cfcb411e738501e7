/*
 * Renders a workout block as plain text made of its length and intensity text joined by " @ ".
 * When withName is set, a line with the block name comes first.
 */
package com.valrevio.trainingpeaks.core.models

import com.valrevio.trainingpeaks.core.components.FormatStyle

/**
 * String FormatStyle for WorkoutBlock, the plain counterpart of AnnotatedWorkoutBlockFormatStyle
 *
 * @param indentation The string used for indentation
 * @param withName    Whether to return the text with the block name
 */
class DefaultWorkoutBlockFormatStyle(
    private val indentation: String = "",
    private val withName: Boolean = false
) : FormatStyle<WorkoutBlock, String> {
    override fun format(input: WorkoutBlock): String =
        if (withName) "${input.name}\n" + plain(input, indentation + indentation) else plain(input)

    private fun plain(input: WorkoutBlock, indentation: String = ""): String =
        "$indentation${input.length.formatted()} @ ${input.intensity.formatted()}"
}
