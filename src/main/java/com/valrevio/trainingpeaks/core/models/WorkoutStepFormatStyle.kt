/*
 * Renders a WorkoutStep as multi-line plain text. The format method picks a header line from the
 * variant, formats the step's blocks beneath it, and joins the two parts with a newline.
 */
package com.valrevio.trainingpeaks.core.models

import com.valrevio.trainingpeaks.core.components.FormatStyle
import com.valrevio.trainingpeaks.core.components.formatted

import java.util.Locale

/**
 * This indentation is passed to each DefaultWorkoutBlockFormatStyle and prefixed to a Single
 * step's block text, while nested block lists always get a fixed four-space indent.
 */
class WorkoutStepFormatStyle(
    private val isMetric: Boolean = true,
    private val indentation: String = "",
    private val locale: Locale = Locale.getDefault(),
) : FormatStyle<WorkoutStep, String> {
    /**
     * Each branch builds a header followed by block text. Single uses the block's classification
     * as its header. Repetition and the ramps ask for ordinals, CoolDown turns them off, and
     * Warmup keeps list's default. Only the ramps pass false as the block style's second argument.
     * For example, a Repetition of 3 gives "Repeat 3 times", then its formatted blocks on the next
     * line.
     */
    override fun format(input: WorkoutStep): String = when (input) {
        is WorkoutStep.Single -> listOf(
            input.block.classification.formatted(WorkoutBlock.classificationFormatStyle),
            "$indentation${input.block.formatted()}",
        )

        is WorkoutStep.CoolDown -> listOf(
            "Cool Down",
            input.blocks.formatted(list(showOrdinals = false, indentation = "    ", style = DefaultWorkoutBlockFormatStyle(indentation, true))),
        )

        is WorkoutStep.Warmup -> listOf(
            "Warm Up",
            input.blocks.formatted(list(indentation = "    ", style = DefaultWorkoutBlockFormatStyle(indentation, true))),
        )

        is WorkoutStep.RampUp -> listOf(
            "Ramp up in ${input.blocks.size} steps",
            input.blocks.formatted(
                list(
                    showOrdinals = true,
                    indentation = "    ",
                    style = DefaultWorkoutBlockFormatStyle(indentation, false),
                ),
            ),
        )

        is WorkoutStep.RampDown -> listOf(
            "Ramp down in ${input.blocks.size} steps",
            input.blocks.formatted(
                list(
                    showOrdinals = true,
                    indentation = "    ",
                    style = DefaultWorkoutBlockFormatStyle(indentation, false),
                ),
            ),
        )

        is WorkoutStep.Repetition -> listOf(
            "Repeat ${input.repetitions} times",
            input.blocks.formatted(
                list(
                    showOrdinals = true,
                    indentation = "    ",
                    style = DefaultWorkoutBlockFormatStyle(indentation, true),
                ),
            ),
        )
    }.joinToString("\n")
}
