/*
 * Names the six ways to round a number to a whole value.
 */
package com.valrevio.trainingpeaks.core.common

/**
 * Rules for rounding a number to an integral value.
 */
enum class NumberRoundingRule {
    TO_NEAREST_OR_AWAY_FROM_ZERO, TO_NEAREST_OR_EVEN, UP, DOWN, TOWARD_ZERO, AWAY_FROM_ZERO
}
