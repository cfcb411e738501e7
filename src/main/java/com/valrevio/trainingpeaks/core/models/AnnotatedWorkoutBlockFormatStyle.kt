/*
 * Renders a workout block as a Compose AnnotatedString made of its length and intensity text
 * joined by " @ ". When withName is set, a bold 16sp line with the block name comes first.
 */
package com.valrevio.trainingpeaks.core.models

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.components.FormatStyle

/**
 * AnnotatedString styled FormatStyle for WorkoutBlock
 *
 * @param indentation The string used for indentation
 * @param withName    Whether to return the text with the block name
 */
class AnnotatedWorkoutBlockFormatStyle(
    private val indentation: String = "",
    private val withName: Boolean = false
) : FormatStyle<WorkoutBlock, AnnotatedString> {
    override fun format(input: WorkoutBlock): AnnotatedString {
        return buildAnnotatedString {
            if(withName) {
                withStyle(style = SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                    append("${input.name}\n")
                }
                // With a name shown, the detail line gets the indentation twice; for example, an
                // indentation of two spaces puts four spaces before the length.
                append(plain(input, indentation + indentation))
            } else {
                append(plain(input))
            }
        }
    }

    /**
     * Builds "<indentation><length> @ <intensity>" from each value's formatted() text, with no
     * styling.
     */
    fun plain(input: WorkoutBlock, indentation: String = ""): String {
        return "$indentation${input.length.formatted()} @ ${input.intensity.formatted()}"
    }
}
