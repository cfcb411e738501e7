/*
 * Formats a Measurement as text: its value, its unit symbol, or both, depending on the usage given
 * at construction. The value goes through a NumberFormatStyle, which by default is a rounded one
 * for the given locale.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.Unit
import com.valrevio.trainingpeaks.core.components.FormatStyle
import com.valrevio.trainingpeaks.core.components.NumberFormatStyle
import java.util.Locale

/**
 * locale only matters when numberFormatStyle is left at its default, because that default is built
 * from it.
 */
class MeasurementFormatStyle<U : Unit>(
    private val usage: MeasurementFormatStyleUsage = MeasurementFormatStyleUsage.Both,
    locale: Locale = Locale.getDefault(),
    private val numberFormatStyle: NumberFormatStyle<Number> = NumberFormatStyle.rounded(locale = locale),
) : FormatStyle<Measurement<U>, String> {

    override fun format(input: Measurement<U>): String {
        return when (usage) {
            MeasurementFormatStyleUsage.OnlyUnits -> {
                input.unit.symbol
            }

            MeasurementFormatStyleUsage.OnlyValue -> {
                numberFormatStyle.format(input = input.value)
            }

            // Both joins the formatted value and the symbol with a single space, so "42" and "km"
            // give "42 km".
            MeasurementFormatStyleUsage.Both -> {
                "${numberFormatStyle.format(input = input.value)} ${input.unit.symbol}"
            }
        }
    }
}

/*
 * Extension functions that turn a Measurement into display text, either through any supplied
 * FormatStyle or through a MeasurementFormatStyle configured by a usage choice.
 */
/**
 * A PaceFormatStyle fits here when U is UnitSpeed.
 */
public fun <U : Unit> Measurement<U>.formatted(
    style: FormatStyle<Measurement<U>, String> = MeasurementFormatStyle(),
): String {
    return style.format(this)
}

public fun <U : Unit> Measurement<U>.formatted(
    usage: MeasurementFormatStyleUsage = MeasurementFormatStyleUsage.Both,
): String {
    return MeasurementFormatStyle<U>(usage).format(this)
}
