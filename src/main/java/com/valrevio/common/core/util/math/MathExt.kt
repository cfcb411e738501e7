package com.valrevio.common.core.util.math

@Deprecated("This is redundant with Kotlin's coerceIn function.", ReplaceWith("coerceIn(min, max)"))
fun <T: Comparable<T>> T.clampToRange(min: T, max: T): T {
    var value = this
    if (value <= max) {
        if (value < min) {
            value = min
        }
    } else {
        value = max
    }
    return value
}

/**
 * Negative values become 0; any non-negative Long is returned unchanged because the upper bound is
 * Long.MAX_VALUE.
 */
fun Long.coerceToNonNegative(): Long =
    coerceIn(minimumValue = 0, maximumValue = Long.MAX_VALUE)

/**
 * Caps at Long.MAX_VALUE so the result converts to Long without turning negative, e.g.
 * ULong.MAX_VALUE becomes 9223372036854775807.
 */
fun ULong.coerceToNonNegativeLong(): ULong =
    coerceIn(
        minimumValue = 0u,
        maximumValue = Long.MAX_VALUE.toULong()
    )

fun Int.coerceToNonNegative(): Int =
    coerceIn(minimumValue = 0, maximumValue = Int.MAX_VALUE)

fun UInt.coerceToNonNegativeInt(): UInt =
    coerceIn(
        minimumValue = 0u,
        maximumValue = Int.MAX_VALUE.toUInt()
    )

/** Kotlin port of [Math.addExact]. */
fun Int.addExact(other: Int): Int {
    val r = this + other
    // Overflow iff both arguments have the opposite sign of the result
    if (this xor r and (other xor r) < 0) {
        throw ArithmeticException("integer overflow")
    }
    return r
}

/** Kotlin port of [Math.addExact]. */
fun Long.addExact(other: Long): Long {
    val r = this + other
    // Overflow iff both arguments have the opposite sign of the result
    if (this xor r and (other xor r) < 0) {
        throw ArithmeticException("long overflow")
    }
    return r
}

/** Kotlin port of [Math.subtractExact]. */
fun Int.minusExact(other: Int): Int {
    val r = this - other
    // Overflow iff the arguments have different signs and
    // the sign of the result is different than the sign of this
    if (this xor r and (other xor this) < 0) {
        throw ArithmeticException("integer overflow")
    }
    return r
}

/** Kotlin port of [Math.subtractExact]. */
fun Long.minusExact(other: Long): Long {
    val r = this - other
    // Overflow iff the arguments have different signs and
    // the sign of the result is different than the sign of this
    if (this xor r and (other xor this) < 0) {
        throw ArithmeticException("long overflow")
    }
    return r
}
