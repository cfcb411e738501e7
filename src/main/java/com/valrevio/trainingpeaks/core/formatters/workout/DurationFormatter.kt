/*
 * Shows a duration as h:mm:ss and reads it back. The converter turns the stored value into
 * milliseconds and back, so the same formatter serves durations kept in hours or in milliseconds.
 */
package com.valrevio.trainingpeaks.core.formatters.workout

import com.valrevio.common.models.converters.ConverterWithUnits
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter
import java.text.ParseException
import java.util.Locale

open class DurationFormatter(private val converter: ConverterWithUnits<Double>) : PropertyFormatter<Double> {

    /**
     * Whole seconds, rounded: 5400000 ms gives "1:30:00" and 45400 ms gives "0:00:45". No value
     * gives an empty text.
     */
    override fun format(number: Double?): String {
        val millis = converter.getConversionFromBaseValue(number) ?: return ""
        val totalSeconds = Math.round(millis / 1000)
        return String.format(
            Locale.US, "%d:%02d:%02d",
            totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60
        )
    }

    /**
     * Reads "h:mm:ss", "m:ss" or plain seconds, the last part being seconds; blank text is no value.
     */
    override fun parse(numberString: String?): Double? {
        val text = numberString?.trim().orEmpty()
        if (text.isEmpty()) return null
        val parts = text.split(":")
        if (parts.size > 3) throw ParseException(text, 0)
        val seconds = parts.fold(0.0) { total, part ->
            total * 60 + (part.trim().toDoubleOrNull() ?: throw ParseException(text, 0))
        }
        return converter.convertBackToBaseValue(seconds * 1000)
    }

    override fun getShortUnits(): Int = converter.shortName

    override fun getLongUnits(): Int = converter.longName
}
