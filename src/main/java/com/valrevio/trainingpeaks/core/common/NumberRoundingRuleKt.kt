/*
 * Rounds a Double or Float to a whole value by a NumberRoundingRule, mostly through kotlin.math
 * functions. Float input is widened to Double and the result narrowed back.
 */
package com.valrevio.trainingpeaks.core.common

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import java.lang.Math.rint
import kotlin.math.sign
import kotlin.math.truncate

fun Double.rounded(rule: NumberRoundingRule): Double = when (rule) {
    NumberRoundingRule.TO_NEAREST_OR_AWAY_FROM_ZERO -> roundHalfAwayFromZero(this)
    // rint breaks ties toward even: 2.5 gives 2.0 and 3.5 gives 4.0.
    NumberRoundingRule.TO_NEAREST_OR_EVEN -> rint(this)
    NumberRoundingRule.UP -> ceil(this)
    NumberRoundingRule.DOWN -> floor(this)
    NumberRoundingRule.TOWARD_ZERO -> truncate(this)
    // Rounds to the larger magnitude: -2.1 gives -3.0 and 2.1 gives 3.0.
    NumberRoundingRule.AWAY_FROM_ZERO -> if (this < 0) floor(this) else ceil(this)
}

fun Float.rounded(rule: NumberRoundingRule): Float = when (rule) {
    NumberRoundingRule.TO_NEAREST_OR_AWAY_FROM_ZERO -> roundHalfAwayFromZero(this.toDouble()).toFloat()
    NumberRoundingRule.TO_NEAREST_OR_EVEN -> rint(this.toDouble()).toFloat()
    NumberRoundingRule.UP -> ceil(this.toDouble()).toFloat()
    NumberRoundingRule.DOWN -> floor(this.toDouble()).toFloat()
    // truncate has a Float overload, so this branch needs no widening.
    NumberRoundingRule.TOWARD_ZERO -> truncate(this)
    NumberRoundingRule.AWAY_FROM_ZERO -> if (this < 0) floor(this.toDouble()).toFloat() else ceil(
        this.toDouble()
    ).toFloat()
}

// Rounds to the nearest integer, taking the one farther from zero on a tie.
private fun roundHalfAwayFromZero(value: Double): Double {
    val magnitude = abs(value)
    val whole = floor(magnitude)
    // Rounds the magnitude, then restores the sign. -2.5 gives magnitude 2.5 and whole 2.0, and
    // 0.5 counts as a tie, so the result is -1 * 3.0 = -3.0. sign is 0 for zero, so zero stays
    // zero.
    return sign(value) * (if (magnitude - whole >= 0.5) whole + 1 else whole)
}
