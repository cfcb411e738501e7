/*
 * Holds the extension helpers behind NumberFormatStyle. One copies a Precision onto a
 * DecimalFormat, one maps a NumberRoundingRule to a Java RoundingMode for the rounded factory, and
 * one formats any Number with a given style.
 */
@file:JvmName("NumberFormatStyleKt")

package com.valrevio.trainingpeaks.core.components

import android.icu.text.DecimalFormat
import com.valrevio.trainingpeaks.core.common.NumberRoundingRule
import com.valrevio.trainingpeaks.core.components.NumberFormatStyle.Precision
import java.math.RoundingMode

/**
 * Each range that is present sets its matching minimum and maximum digits, and a null range leaves
 * the format's current values. Significant-digit mode is switched off whenever significantDigits
 * is null, so the integer and fraction limits govern.
 */
fun DecimalFormat.apply(precision: Precision) {
    precision.fractionLength?.apply {
        minimumFractionDigits = this.start
        maximumFractionDigits = this.endInclusive
    }

    precision.integerLength?.apply {
        minimumIntegerDigits = this.start
        maximumIntegerDigits = this.endInclusive
    }

    precision.significantDigits?.apply {
        minimumSignificantDigits = this.start
        maximumSignificantDigits = this.endInclusive
    }

    // This property is only set to true when rendering out a significant digits style configuration
    this.setSignificantDigitsUsed(precision.significantDigits != null)
}

fun NumberRoundingRule.getMode(): RoundingMode = when (this) {
    NumberRoundingRule.TO_NEAREST_OR_AWAY_FROM_ZERO -> RoundingMode.HALF_UP
    NumberRoundingRule.TO_NEAREST_OR_EVEN -> RoundingMode.HALF_EVEN
    NumberRoundingRule.UP -> RoundingMode.CEILING
    NumberRoundingRule.DOWN -> RoundingMode.FLOOR
    NumberRoundingRule.TOWARD_ZERO -> RoundingMode.DOWN
    NumberRoundingRule.AWAY_FROM_ZERO -> RoundingMode.UP
}

/**
 * Reverses the call, so a value reads as 3.5.formatted(style).
 */
fun Number.formatted(style: FormatStyle<Number, String>)= style.format(this)
