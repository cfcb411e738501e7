/*
 * Reads the date-times that arrive as text in links and arguments.
 */
package com.valrevio.common.core.util

import org.joda.time.LocalDateTime

/** The ISO local date-time (or date) in this text, or null when there is none. */
fun String?.jodaLocalDateTimeOrNull(): LocalDateTime? = this?.let {
    try {
        LocalDateTime.parse(it)
    } catch (e: IllegalArgumentException) {
        null
    }
}
