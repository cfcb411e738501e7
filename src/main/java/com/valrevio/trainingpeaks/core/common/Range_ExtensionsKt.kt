/*
 * Linearly maps a value from one range onto another. It returns null when the source range has
 * zero width, so the division never has a zero divisor. The value is not checked against the
 * source range, so a value outside it extrapolates.
 */
package com.valrevio.trainingpeaks.core.common

import kotlin.ranges.ClosedRange
import kotlin.ranges.OpenEndRange

/**
 * For 0.0..10.0 mapped to 100.0..200.0, value 5.0 gives 5 * 100 / 10 + 100 = 150.0.
 */
fun ClosedRange<Double>.map(value: Double, to: ClosedRange<Double>): Double? = this.run {
    if (start == endInclusive) return null

    (value - start) * (to.endInclusive - to.start) / (endInclusive - start) + to.start
}

fun ClosedRange<Float>.map(value: Float, to: ClosedRange<Float>): Float? = this.run {
    if (start == endInclusive) return null

    (value - start) * (to.endInclusive - to.start) / (endInclusive - start) + to.start
}

/**
 * Open-ended ranges use endExclusive as the far endpoint in the same formula.
 */
fun OpenEndRange<Float>.map(value: Float, to: OpenEndRange<Float>): Float? = this.run {
    if (start == endExclusive) return null

    (value - start) * (to.endExclusive - to.start) / (endExclusive - start) + to.start
}

fun OpenEndRange<Double>.map(value: Double, to: OpenEndRange<Double>): Double? = this.run {
    if (start == endExclusive) return null

    (value - start) * (to.endExclusive - to.start) / (endExclusive - start) + to.start
}
