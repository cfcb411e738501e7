/*
 * Converts Joda DateTime values to and from JSON strings for Gson. Serializing prints the full ISO
 * form with millis and offset. Deserializing first tries Joda's lenient ISO parser. If that throws
 * IllegalArgumentException, it hands the same element to Gson's own Date handling and wraps the
 * result. Both directions share the formatter and parser kept in the companion object.
 */
package com.valrevio.tpapi.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type
import java.util.Date

/**
 * A Gson type adapter for Joda's [DateTime] class. This parses json that follows the standard
 * supported by Joda.
 */
internal class JodaDateTimeTypeAdapter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun serialize(src: DateTime, srcType: Type, context: JsonSerializationContext): JsonElement =
            JsonPrimitive(formatter.print(src))

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, type: Type,
                             context: JsonDeserializationContext): DateTime {
        return try {
            parser.parseDateTime(json.asString)
        } catch (e: IllegalArgumentException) {
            // Only a parse failure lands here. If Gson's Date handling also fails, its exception
            // is not caught and propagates to the caller.
            val date = context.deserialize<Date>(json, Date::class.java)
            DateTime(date)
        }
    }

    companion object {
        /**
         * Prints, for example, 2020-01-02T03:04:05.000+02:00. The parser accepts more forms, such
         * as a bare 2020-01-02 or 2020-01-02T03:04.
         */
        private val formatter = ISODateTimeFormat.dateTime()
        private val parser = ISODateTimeFormat.dateTimeParser()
    }
}
