/*
 * Formats a list as plain text. Each member becomes indentation, an optional one-based ordinal and
 * memberStyle's output as a string, joined by separator; an empty list gives an empty string.
 */
package com.valrevio.trainingpeaks.core.components

class EnumerationFormatStyle<E, O>(
    private val memberStyle: FormatStyle<E, O>,
    private val indentation: String,
    private val showOrdinals: Boolean,
    private val separator: String = "\n",
): FormatStyle<List<E>, String> {
    override fun format(input: List<E>): String {
        return input.withIndex().joinToString(separator) {
            indentation + ordinal(it.index) + memberStyle.format(it.value)
        }
    }

    private fun ordinal(index: Int) = if (showOrdinals) "${index + 1}. " else ""
}
