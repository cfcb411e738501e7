/*
 * Serializes an enum as its zero-based declaration index, as a primitive int named after the
 * enum's simple class name. Subclasses pass in the enum's Class.
 */
package com.valrevio.trainingpeaks.core.common

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Base class that serializes enums by their ordinal instead of their name.
 */
open class EnumOrdinalSerializer<T : Enum<T>>(private val enumClass: Class<T>) : KSerializer<T> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(enumClass.simpleName, PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeInt(value.ordinal)
    }

    override fun deserialize(decoder: Decoder): T {
        // Reordering or inserting constants changes what stored numbers mean, and a number outside
        // 0 until the constant count throws instead of returning a value.
        return enumClass.enumConstants[decoder.decodeInt()]
    }
}
