/*
 * Turns a LocalDateTime into a comment's header text. It formats the time and, optionally, the
 * date as separate pieces, then joins them with single spaces in an order that Position mirrors.
 * The time always uses the shortened style with no date. The date uses the configured DateStyle
 * and is skipped when that style is null. Both formatting calls receive the same time zone and
 * locale, which default to the device's.
 */
package com.valrevio.trainingpeaks.feature.calendarnote

import com.valrevio.trainingpeaks.core.components.DateStyle
import com.valrevio.trainingpeaks.core.components.FormatStyle
import com.valrevio.trainingpeaks.core.components.TimeStyle
import com.valrevio.trainingpeaks.core.components.formatted
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone

/**
 * [FormatStyle] for comment headers: "[separator] [Date] [separator] [Time]" for leading comments,
 * "[Time] [separator] [Date] [separator]" for trailing ones. Date parts are left out when no
 * [DateStyle] is given.
 */
class CommentHeaderFormatStyle(
    private val separator: String,
    private val timeZone: TimeZone = TimeZone.currentSystemDefault(),
    private val locale: Locale = Locale.getDefault(),
    private val dateStyle: DateStyle? = DateStyle.ABBREVIATED,
    private val position: Comment.Position,
) : FormatStyle<LocalDateTime, String> {

    override fun format(input: LocalDateTime): String {
        val time = input.formatted(
            date = DateStyle.OMITTED,
            time = TimeStyle.SHORTENED,
            locale = locale,
            zone = timeZone,
        )

        // This is null when dateStyle is null, which lets listOfNotNull drop it below.
        val date = dateStyle?.let { input.formatted(date = it, time = TimeStyle.OMITTED, locale = locale, zone = timeZone) }

        // With separator "|", a time T and dateStyle null, LEADING gives "| T" and TRAILING gives
        // "T |". With a date D, they give "| D | T" and "T | D |".
        return when (position) {
            Comment.Position.LEADING -> listOfNotNull(
                if (dateStyle != null) separator else null,
                date,
                separator,
                time,
            )
            Comment.Position.TRAILING -> listOfNotNull(
                time,
                separator,
                date,
                if (dateStyle != null) separator else null,
            )
        }.joinToString(" ")
    }
}

/*
 * Builds a formatter from the separator, zone, locale, date style and side, then formats one
 * date-time with it in a single call, with defaults for all but the side.
 */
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
