/*
 * Turns an input into an output; the locale hook does nothing by default.
 */
package com.valrevio.trainingpeaks.core.components

import java.util.Locale

interface FormatStyle<FormatInput, FormatOutput> {
    fun locale(locale: Locale) {}

    fun format(input: FormatInput): FormatOutput
}
