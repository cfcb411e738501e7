/*
 * Builds a formatter from the separator, zone, locale, date style and side, then formats one
 * date-time with it in a single call, with defaults for all but the side.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import com.valrevio.trainingpeaks.core.components.DateStyle
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/**
 * Formats this date-time for a comment header using a [CommentHeaderFormatStyle]
 * configured with [separator], [timeZone], [locale], [dateStyle], and [position].
 */
fun LocalDateTime.formatted(
    separator: String = "•",
    position: Comment.Position,
    dateStyle: DateStyle? = null,
    locale: Locale = Locale.getDefault(),
    timeZone: TimeZone = TimeZone.currentSystemDefault(),
): String {
    // The arguments are passed by position, so their order must match the formatter's constructor,
    // which is not the order of this function's own parameters.
    return CommentHeaderFormatStyle(
        separator,
        timeZone,
        locale,
        dateStyle,
        position,
    ).format(this)
}
