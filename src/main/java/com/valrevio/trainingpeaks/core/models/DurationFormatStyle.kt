/*
 * Formats a Duration as clock text down to the unit the style names: SECOND gives "m:ss" under
 * an hour and "h:mm:ss" from an hour on.
 */
package com.valrevio.trainingpeaks.core.models

import com.valrevio.trainingpeaks.core.common.format
import com.valrevio.trainingpeaks.core.components.FormatStyle

import kotlin.time.Duration

class DurationFormatStyle(val units: Unit) : FormatStyle<Duration, String> {
    enum class Unit {
        SECOND,
    }

    override fun format(input: Duration): String = when (units) {
        Unit.SECOND -> input.format()
    }
}

fun Duration.formatted(style: DurationFormatStyle): String = style.format(this)
