/*
 * Formats a list as one AnnotatedString, with one entry per member joined by separator. Each entry
 * starts with a bold 16sp prefix of indentation plus an optional ordinal, followed by the member's
 * own annotated text, whose spans are kept.
 */
package com.valrevio.trainingpeaks.core.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

class AnnotatedEnumerationFormatStyle<E>(
    private val memberStyle: FormatStyle<E, AnnotatedString>,
    private val indentation: String,
    private val showOrdinals: Boolean,
    private val separator: String = "\n",
): FormatStyle<List<E>, AnnotatedString> {
    override fun format(input: List<E>): AnnotatedString {
        return input.withIndex().joinToAnnotatedString(separator) {
            buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)) {
                    append(indentation + ordinal(it.index))
                }

                append(memberStyle.format(it.value))
            }

        }
    }

    /**
     * Ordinals are one-based: index 0 gives "1. " and index 2 gives "3. "; the ordinal is empty
     * when disabled.
     */
    private fun ordinal(index: Int) = if (showOrdinals) "${index + 1}. " else ""
}
