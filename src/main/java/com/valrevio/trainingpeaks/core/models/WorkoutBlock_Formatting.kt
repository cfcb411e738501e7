/*
 * Turns workout blocks, their lengths, intensities and classifications into display text through
 * FormatStyle objects. Each formatted extension calls style.format(this) on a style the caller
 * supplies or a default one. list and listAnnotatedJvm wrap a per-block style in an enumeration
 * style to render a whole list as plain or annotated text.
 */
package com.valrevio.trainingpeaks.core.models

import androidx.compose.ui.text.AnnotatedString

import com.valrevio.trainingpeaks.core.components.AnnotatedEnumerationFormatStyle
import com.valrevio.trainingpeaks.core.components.EnumerationFormatStyle
import com.valrevio.trainingpeaks.core.components.FormatStyle

fun WorkoutBlock.formatted(
    style: FormatStyle<WorkoutBlock, String> = DefaultWorkoutBlockFormatStyle()
): String = style.format(this)

fun WorkoutBlock.Length.formatted(
    style: FormatStyle<WorkoutBlock.Length, String> = DefaultWorkoutBlockLengthFormatStyle()
): String = style.format(this)

fun WorkoutBlock.Intensity.formatted(
    style: FormatStyle<WorkoutBlock.Intensity, String> = WorkoutBlockIntensityFormatStyle()
): String = style.format(this)

/**
 * With no style given, the block style gets childIndentation or an empty string; a supplied style
 * ignores childIndentation entirely.
 */
fun list(
    showOrdinals: Boolean = false,
    indentation: String,
    childIndentation: String? = null,
    style: FormatStyle<WorkoutBlock, String> = DefaultWorkoutBlockFormatStyle(childIndentation ?: "")
): FormatStyle<List<WorkoutBlock>, String> = EnumerationFormatStyle(
    style,
    indentation,
    showOrdinals
)

fun listAnnotatedJvm(
    showOrdinals: Boolean = false,
    indentation: String,
    childIndentation: String? = null,
    style: FormatStyle<WorkoutBlock, AnnotatedString> = AnnotatedWorkoutBlockFormatStyle(childIndentation ?: "")
): FormatStyle<List<WorkoutBlock>, AnnotatedString> = AnnotatedEnumerationFormatStyle(
    style,
    indentation,
    showOrdinals
)

fun WorkoutBlock.Classification.formatted(
    style: FormatStyle<WorkoutBlock.Classification, String> = WorkoutBlock.classificationFormatStyle
): String = style.format(this)

/**
 * A getter, so each access builds a new anonymous style; the when covers every Classification, so
 * a new constant needs a branch here.
 */
val WorkoutBlock.Companion.classificationFormatStyle: FormatStyle<WorkoutBlock.Classification, String>
    get() = object: FormatStyle<WorkoutBlock.Classification, String> {
        override fun format(input: WorkoutBlock.Classification): String = when (input) {
            WorkoutBlock.Classification.ACTIVE -> "Active"
            WorkoutBlock.Classification.REST -> "Rest"
        }
    }
