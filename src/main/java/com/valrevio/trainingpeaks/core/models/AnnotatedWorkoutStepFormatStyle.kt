/*
 * Turns a workout step into a Compose AnnotatedString for display, where each step kind starts
 * with a bold 16sp heading. A Single step uses its block's classification as the heading, followed
 * by the block's own formatted text. Ramp, repeat, cool-down and warm-up steps list their blocks
 * through listAnnotatedJvm, indented four spaces, with AnnotatedWorkoutBlockFormatStyle rendering
 * each block. The pieces for a step are then joined with newlines into one AnnotatedString.
 */
package com.valrevio.trainingpeaks.core.models

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.components.FormatStyle
import com.valrevio.trainingpeaks.core.components.formatted
import com.valrevio.trainingpeaks.core.components.joinToAnnotatedString
import com.valrevio.trainingpeaks.core.models.WorkoutStep.CoolDown
import com.valrevio.trainingpeaks.core.models.WorkoutStep.RampDown
import com.valrevio.trainingpeaks.core.models.WorkoutStep.RampUp
import com.valrevio.trainingpeaks.core.models.WorkoutStep.Repetition
import com.valrevio.trainingpeaks.core.models.WorkoutStep.Single
import com.valrevio.trainingpeaks.core.models.WorkoutStep.Warmup

import java.util.Locale

/**
 * AnnotatedString styled FormatStyle for WorkoutStep
 *
 * @param isMetric         Whether to output metric values or not
 * @param indentation      The string used for indentation
 */
class AnnotatedWorkoutStepFormatStyle(
    private val isMetric : Boolean = true,
    private val indentation : String = "",
    private val locale: Locale = Locale.getDefault()
) : FormatStyle<WorkoutStep, AnnotatedString> {
    override fun format(input: WorkoutStep): AnnotatedString {
        // Each branch yields a list whose first entry is the heading; multi-block steps add the
        // formatted block list as a second entry.
        val strings = when (input) {
            is Single -> {
                listOf(buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                        append(input.block.classification.formatted(WorkoutBlock.classificationFormatStyle))
                    }
                    // Heading and block text share one AnnotatedString, with the block text on a
                    // new line after the heading, preceded by the indentation string.
                    append("\n" + indentation + input.block.formatted())
                })
            }
            is RampDown -> {
                // Ramp headings count the blocks, so three blocks give "Ramp down in 3 steps". The
                // blocks are numbered and shown without names.
                listOf(buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                        append("Ramp down in ${input.blocks.count()} steps")
                    }
                }, input.blocks.formatted(
                    listAnnotatedJvm(showOrdinals = true, indentation = "    ", style = AnnotatedWorkoutBlockFormatStyle(indentation, false))
                ))
            }
            is RampUp -> {
                listOf(buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                        append("Ramp up in ${input.blocks.count()} steps")
                    }
                }, input.blocks.formatted(
                    listAnnotatedJvm(showOrdinals = true, indentation = "    ", style = AnnotatedWorkoutBlockFormatStyle(indentation, false))
                ))
            }
            is Repetition -> {
                // Repeat blocks are numbered and each shows its name, which doubles the
                // indentation on each block's detail line.
                listOf(buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                        append("Repeat ${input.repetitions} times")
                    }
                }, input.blocks.formatted(
                    listAnnotatedJvm(showOrdinals = true, indentation = "    ", style = AnnotatedWorkoutBlockFormatStyle(indentation, true))
                ))
            }
            is CoolDown -> {
                // Cool-down lists its blocks unnumbered but named.
                listOf(buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                        append("Cool Down")
                    }
                }, input.blocks.formatted(
                    listAnnotatedJvm(showOrdinals = false, indentation = "    ", style = AnnotatedWorkoutBlockFormatStyle(indentation, true))
                ))
            }
            is Warmup -> {
                // Warm-up takes listAnnotatedJvm's default for numbering and names each block.
                listOf(buildAnnotatedString {
                    withStyle(style = SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                        append("Warm Up")
                    }
                }, input.blocks.formatted(
                    listAnnotatedJvm(indentation = "    ", style = AnnotatedWorkoutBlockFormatStyle(indentation, true))
                ))
            }
        }

        // Joins the heading and block list with a newline; a step with only one piece yields just
        // that piece.
        return strings.joinToAnnotatedString("\n")
    }
}
