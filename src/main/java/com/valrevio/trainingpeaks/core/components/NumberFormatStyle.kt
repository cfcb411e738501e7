/*
 * Wraps an ICU DecimalFormat as a FormatStyle that turns numbers into strings, with factories for
 * integer, rounded and percent styles. Each factory takes a locale instance of the format and then
 * applies a Precision through the DecimalFormat.apply extension, so any range left null keeps the
 * locale's default. Precision holds optional digit ranges. Its companion builders start from an
 * empty value, and its instance builders copy one so that calls can chain. Each builder fixes the
 * minimum and maximum to the same count.
 */
package com.valrevio.trainingpeaks.core.components

import android.icu.text.DecimalFormat
import com.valrevio.trainingpeaks.core.common.NumberRoundingRule
import java.util.Locale

class NumberFormatStyle<V : Number>(
    private val numberFormat: DecimalFormat
) : FormatStyle<V, String> {

    override fun format(input: V): String = numberFormat.format(input)

    data class Precision (
        val fractionLength: ClosedRange<Int>? = null,
        val integerLength: ClosedRange<Int>? = null,
        val significantDigits: ClosedRange<Int>? = null
    ){
        // Example: Precision.fractionLength(1).integerLength(2) gives fractionLength 1..1 and
        // integerLength 2..2, and keeps significantDigits as it was.
        fun fractionLength(length: Int) = copy(
            fractionLength = IntRange(length, length)
        )

        fun integerLength(length: Int) = copy(
            integerLength = IntRange(length, length)
        )

        fun significantDigits(length: Int) = copy(
            significantDigits = IntRange(length, length)
        )

        companion object {
            fun fractionLength(length: Int): Precision {

                return Precision(
                    fractionLength = IntRange(length, length)
                )
            }

            fun integerLength(length: Int): Precision {

                return Precision(
                    integerLength = IntRange(length, length)
                )
            }

            fun significantDigits(length: Int): Precision {

                return Precision(
                    significantDigits = IntRange(length, length)
                )
            }
        }
    }

    companion object {
        fun integer(
            precision: Precision = Precision(),
            locale: Locale = Locale.getDefault()
        ): NumberFormatStyle<Number> {
            return NumberFormatStyle(
                (DecimalFormat.getIntegerInstance(locale) as DecimalFormat)
                    .apply { apply(precision) }
            )
        }

        /**
         * Example with Locale.US and Precision.fractionLength(0): 2.5 formats as "2" under the
         * default rule, because that rule maps to HALF_EVEN. An increment, when given, is set before
         * the precision is applied.
         */
        fun rounded(
            rule: NumberRoundingRule = NumberRoundingRule.TO_NEAREST_OR_EVEN,
            increment: Double? = null,
            precision: Precision = Precision(),
            locale: Locale = Locale.getDefault()
        ): NumberFormatStyle<Number> {
            return NumberFormatStyle(
                (DecimalFormat.getNumberInstance(locale) as DecimalFormat)
                    .apply {
                        increment?.let { setRoundingIncrement(it) }
                        apply(precision)
                        // The ordinals of Java RoundingMode line up with ICU's BigDecimal rounding
                        // constants, so the ordinal can be passed straight to the format.
                        roundingMode = rule.getMode().ordinal
                        formatWidth
                    }
            )
        }

        /**
         * Example: 0.256 with Precision.fractionLength(1) in Locale.US formats as "25.6%", because
         * the percent instance multiplies by 100.
         */
        fun percent(
            precision: Precision,
            locale: Locale = Locale.getDefault()
        ): NumberFormatStyle<Number> {
            return NumberFormatStyle(
                (DecimalFormat.getPercentInstance(locale) as DecimalFormat)
                    .apply { apply(precision) }
            )
        }
    }
}
