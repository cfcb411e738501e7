/*
 * Ten intensity steps, lowest first; a bar's height picks its step.
 */
package com.valrevio.trainingpeaks.core.models

enum class IntensityScale {
	ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN
}
