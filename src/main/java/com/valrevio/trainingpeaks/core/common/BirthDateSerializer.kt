/*
 * Converts an Instant to and from a plain year-month-day string for kotlinx.serialization,
 * declared as a primitive string. Encoding keeps only the calendar date in the device's current
 * default time zone, so the time of day is never written.
 */
package com.valrevio.trainingpeaks.core.common

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.format.char
import kotlinx.datetime.format.format
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BirthDateSerializer : KSerializer<Instant> {

    /**
     * Date-only pattern with no time or offset fields, shared by both directions, for example
     * 1990-04-07.
     */
    private val dateFormat: DateTimeFormat<DateTimeComponents> = DateTimeComponents.Format {
        year()
        char('-')
        monthNumber()
        char('-')
        dayOfMonth()
    }

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.Instant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Instant {
        return Instant.parse(decoder.decodeString(), dateFormat)
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        encoder.encodeString(dateFormat.format {
            // The zone is read on every call, so the same instant can encode to different dates on
            // devices set to different zones.
            setDate(value.toLocalDateTime(TimeZone.currentSystemDefault()).date)
        })
    }
}
