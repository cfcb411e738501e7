/*
 * Renders a workout block as plain text: the text of AnnotatedWorkoutBlockFormatStyle without its
 * styling.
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
    indentation: String = "",
    withName: Boolean = false
) : FormatStyle<WorkoutBlock, String> {
    private val annotatedStyle = AnnotatedWorkoutBlockFormatStyle(indentation, withName)

    override fun format(input: WorkoutBlock): String = annotatedStyle.format(input).text
}
