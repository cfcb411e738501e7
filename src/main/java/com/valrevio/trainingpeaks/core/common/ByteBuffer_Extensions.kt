/*
 * Reads little-endian unsigned integers from a ByteBuffer whatever the buffer's own byte order is,
 * and moves its position past the bytes read.
 */
package com.valrevio.trainingpeaks.core.common

import java.nio.ByteBuffer

fun ByteBuffer.getUShort(): UShort {
    // At least two bytes must remain, otherwise IllegalArgumentException; bytes 0x34 then 0x12
    // give 0x1234.
    require(this.remaining() > 1) { "Not enough bytes" }
    val lsb = get()
    val msb = get()
    return (
            ((msb.toUByte().toUInt() shl 8) or
                    (lsb.toUByte().toUInt())).toUShort())
}

fun ByteBuffer.getUInt(): UInt {
    // Four bytes must remain, and the first byte read becomes the lowest one.
    require(this.remaining() > 3) { "Not enough bytes" }
    val b1 = get()
    val b2 = get()
    val b3 = get()
    val b4 = get()
    return (
            (b4.toUByte().toUInt() shl 24) or
                    (b3.toUByte().toUInt() shl 16) or
                    (b2.toUByte().toUInt() shl 8) or
                    (b1.toUByte().toUInt()))
}
