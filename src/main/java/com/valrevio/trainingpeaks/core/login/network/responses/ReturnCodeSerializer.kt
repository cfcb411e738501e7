/*
 * Converts SignupResponse.ReturnCode to and from a bare JSON integer instead of the constant's
 * name: deserialize reads an int and returns the entry carrying that code, and serialize writes
 * the entry's code back.
 */
package com.valrevio.trainingpeaks.core.login.network.responses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReturnCodeSerializer : KSerializer<SignupResponse.ReturnCode> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ReturnCode", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): SignupResponse.ReturnCode {
        val code = decoder.decodeInt()
        // An integer with no matching entry, such as 5, throws here and fails the whole
        // SignupResponse decode.
        return SignupResponse.ReturnCode.entries.firstOrNull { it.code == code }
            ?: throw SerializationException("Unknown status code: $code")
    }

    override fun serialize(encoder: Encoder, value: SignupResponse.ReturnCode) {
        encoder.encodeInt(value.code)
    }
}
