/*
 * Converts Joda LocalDate to and from JSON for Gson, carried as a date-time string. On write the
 * date is extended to midnight, so 2020-01-02 becomes "2020-01-02T00:00:00". On read the full
 * date-time pattern is parsed and the time part is discarded. A bare "2020-01-02" does not match,
 * so it goes through Gson's Date deserialization instead.
 */
package com.valrevio.tpapi.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type
import java.util.Date

/**
 * A Gson type adapter for Joda's [LocalDate] class. This parses json that follows the standard
 * supported by Joda.
 */
internal class JodaLocalDateTypeAdapter : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    companion object {
        private val formatter = ISODateTimeFormat.dateHourMinuteSecond()
    }

    override fun serialize(src: LocalDate, srcType: Type, context: JsonSerializationContext): JsonElement =
            JsonPrimitive(formatter.print(src.toLocalDateTime(LocalTime.MIDNIGHT)))

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type,
                             context: JsonDeserializationContext): LocalDate {
        try {
            return formatter.parseLocalDateTime(json.asString).toLocalDate()
        } catch (e: IllegalArgumentException) {
            val date = context.deserialize<Date>(json, Date::class.java)
            // Any time of day in the parsed Date is dropped, leaving only the date in the default
            // time zone.
            return LocalDate(date)
        }
    }
}
