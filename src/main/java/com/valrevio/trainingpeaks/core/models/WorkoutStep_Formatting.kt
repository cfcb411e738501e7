/*
 * Builds enumeration styles for lists of workout steps, one yielding plain strings and one
 * yielding AnnotatedString.
 */
package com.valrevio.trainingpeaks.core.models

import androidx.compose.ui.text.AnnotatedString

import com.valrevio.trainingpeaks.core.components.AnnotatedEnumerationFormatStyle
import com.valrevio.trainingpeaks.core.components.EnumerationFormatStyle
import com.valrevio.trainingpeaks.core.components.FormatStyle

/**
 * By default, each step is wrapped in a WorkoutStepFormatStyle indented four spaces, and
 * indentation and showOrdinals pass straight to EnumerationFormatStyle.
 */
fun list(
    showOrdinals: Boolean = false,
    indentation: String = "",
    style: FormatStyle<WorkoutStep, String> = WorkoutStepFormatStyle(indentation = "    "),
): FormatStyle<List<WorkoutStep>,String> = EnumerationFormatStyle(style, indentation, showOrdinals)

/**
 * Annotated counterpart of list, with the same defaults.
 */
fun annotatedList(
    showOrdinals: Boolean = false,
    indentation: String = "",
    style: FormatStyle<WorkoutStep, AnnotatedString> = AnnotatedWorkoutStepFormatStyle(indentation = "    "),
): FormatStyle<List<WorkoutStep>,AnnotatedString> = AnnotatedEnumerationFormatStyle(style, indentation, showOrdinals)
