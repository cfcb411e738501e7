/*
 * Converts kotlinx Instant values to and from Gson JSON strings. Both directions go through UTC
 * local date-time text with no offset, so a value read back lands on the same instant it was
 * written from.
 */
package com.valrevio.common.core.gsonadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import kotlinx.datetime.FixedOffsetTimeZone
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class KotlinInstantTypeAdapter : JsonSerializer<Instant>, JsonDeserializer<Instant> {
    companion object {
        /**
         * ISO local date-time text carries no zone, which is why every conversion must use the
         * same fixed UTC zone.
         */
        private val format: DateTimeFormat<LocalDateTime> = LocalDateTime.Formats.ISO
        private val defaultTimeZone: FixedOffsetTimeZone = TimeZone.UTC
    }

    override fun serialize(
        src: Instant,
        srcType: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Writes the UTC wall-clock reading, so the output has no trailing zone or offset marker.
        return JsonPrimitive(src.toLocalDateTime(defaultTimeZone).format(format))
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Instant {
        return try {
            // The text is taken as UTC. The catch depends on parse failures being thrown as
            // IllegalArgumentException. Date-only text falls through to the context, which handles
            // it with whatever LocalDate adapter is registered there.
            LocalDateTime.parse(json.asString).toInstant(defaultTimeZone)
        } catch (e: IllegalArgumentException) {
            // Not a date-time: read it as a plain date at midnight
            val localDate = context.deserialize<LocalDate>(json, LocalDate::class.java)
            LocalDateTime(localDate, LocalTime(0, 0)).toInstant(defaultTimeZone)
        }
    }
}
