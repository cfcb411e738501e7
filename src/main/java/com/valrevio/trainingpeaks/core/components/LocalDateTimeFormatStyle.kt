/*
 * Formats a LocalDateTime with the locale's own date and time styles. The java.time formatter is
 * built once, at construction, from the two style enums and is reused by every format call.
 */
package com.valrevio.trainingpeaks.core.components

import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toJavaZoneId

class LocalDateTimeFormatStyle(
    private val dateStyle: DateStyle,
    private val timeStyle: TimeStyle,
    private val locale: Locale = Locale.getDefault(),
    private val timeZone: kotlinx.datetime.TimeZone = kotlinx.datetime.TimeZone.currentSystemDefault()
) : FormatStyle<kotlinx.datetime.LocalDateTime, String> {

    /**
     * A null style leaves that part out. If both styles are OMITTED, appendLocalized gets two
     * nulls and throws while the object is being built.
     */
    private val formatter = DateTimeFormatterBuilder()
        .appendLocalized(dateStyle.getStyle(), timeStyle.getStyle())
        .toFormatter(locale)

    override fun format(input: kotlinx.datetime.LocalDateTime): String {
        // The value is placed in the given zone first, because the LONG and FULL time styles print
        // zone text that a bare LocalDateTime cannot provide.
        return formatter.format(input.toJavaLocalDateTime().atZone(timeZone.toJavaZoneId()))
    }
}
