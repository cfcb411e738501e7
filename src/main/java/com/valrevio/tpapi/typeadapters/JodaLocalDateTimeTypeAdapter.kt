/*
 * Converts Joda LocalDateTime to and from JSON strings for Gson. One formatter serves both
 * directions, fixed to yyyy-MM-dd'T'HH:mm:ss, so milliseconds are dropped on write. For example,
 * 03:04:05.678 is written as "03:04:05" and reads back without .678. Text that does not match this
 * pattern exactly, such as one with millis or an offset, falls back to Gson's Date
 * deserialization.
 */
package com.valrevio.tpapi.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type
import java.util.Date

/**
 * A Gson type adapter for Joda's [LocalDateTime] class. This parses json that follows the standard
 * supported by Joda.
 */
internal class JodaLocalDateTimeTypeAdapter : JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    companion object {
        private val formatter = ISODateTimeFormat.dateHourMinuteSecond()
    }
    
    override fun serialize(src: LocalDateTime, srcType: Type, context: JsonSerializationContext): JsonElement =
            JsonPrimitive(formatter.print(src))

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type,
                             context: JsonDeserializationContext): LocalDateTime {
        try {
            // Joda throws IllegalArgumentException on any text left unparsed, so
            // 2020-01-02T03:04:05.678 goes to the fallback.
            return formatter.parseLocalDateTime(json.asString)
        } catch (e: IllegalArgumentException) {
            val date = context.deserialize<Date>(json, Date::class.java)
            // Converting from Date uses the default time zone to pick the local fields.
            return LocalDateTime(date)
        }
    }
}
