/*
 * Turns each planned or completed workout value into its display string, picking units from the
 * sport and from whether the locale is metric. Most measurement cases convert through the
 * extension helpers in PlannedValueFormatStyleKt, then format with the usage. Duration, intensity
 * factor and TSS give their number only under OnlyValue usage. Otherwise they give a fixed label
 * or an empty string.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

import com.valrevio.trainingpeaks.core.common.formatToHHmmss
import com.valrevio.trainingpeaks.core.common.isMetric
import com.valrevio.trainingpeaks.core.components.FormatStyle
import com.valrevio.trainingpeaks.core.components.NumberFormatStyle
import com.valrevio.trainingpeaks.core.components.formatted
import com.valrevio.trainingpeaks.core.models.SportsType
import com.valrevio.trainingpeaks.core.models.score
import java.util.Locale

class PlannedValueFormatStyle(
    val sportsType: SportsType,
    val usage: MeasurementFormatStyleUsage,
    val locale: Locale,
) : FormatStyle<PlannedCompletedData.FormatValue, String> {
    /**
     * Only forwards to the interface; format reads the constructor's locale property, not this
     * argument.
     */
    override fun locale(locale: Locale) {
        super.locale(locale)
    }

    override fun format(input: PlannedCompletedData.FormatValue): String {
        return when (input) {
            is PlannedCompletedData.FormatValue.AvgPace -> {
                // PaceFormatStyle gets the sport and the metric flag rather than a measurement
                // already converted to a pace unit.
                input.value.formatted(PaceFormatStyle(sportsType, locale.isMetric()))
            }

            is PlannedCompletedData.FormatValue.AvgSpeed -> {
                input.value.speed(locale.isMetric()).formatted(usage)
            }

            is PlannedCompletedData.FormatValue.Calories -> {
                input.value.formatted(usage)
            }

            is PlannedCompletedData.FormatValue.Distance -> {
                // distance gets the locale's metric flag, so units follow the locale as speed
                // and elevation do; Running gives kilometers in a metric locale.
                input.value.distance(sportsType, isMetric = locale.isMetric()).formatted(usage)
            }

            is PlannedCompletedData.FormatValue.Duration -> {
                // Under OnlyValue usage this gives the HH:mm:ss text; under any other usage it
                // gives the literal label "h:m:s".
                input.value.formatToHHmmss().takeIf { usage == MeasurementFormatStyleUsage.OnlyValue } ?: "h:m:s"
            }
            is PlannedCompletedData.FormatValue.ElevationGain -> {
                input.value.elevation(locale.isMetric()).formatted(usage)
            }
            is PlannedCompletedData.FormatValue.ElevationLoss -> {
                input.value.elevation(locale.isMetric()).formatted(usage)
            }
            // An empty value shows as a dash.
            PlannedCompletedData.FormatValue.Empty -> "-"
            is PlannedCompletedData.FormatValue.IntensityFactor -> {
                // Rounds to two decimals, so 0.853 shows as "0.85". Under any other usage the
                // result is an empty string.
                input.value.formatted(
                    NumberFormatStyle.rounded(precision = NumberFormatStyle.Precision.fractionLength(2))
                ).takeIf { usage == MeasurementFormatStyleUsage.OnlyValue } ?: ""
            }

            is PlannedCompletedData.FormatValue.NormalizedPower -> {
                input.value.formatted(usage)
            }

            is PlannedCompletedData.FormatValue.Tss -> {
                // When score is null, the safe call yields null, takeIf keeps null, and
                // the elvis turns it into an empty string.
                input.value.score?.formatted(
                    NumberFormatStyle.rounded()
                ).takeIf { usage == MeasurementFormatStyleUsage.OnlyValue } ?: ""
            }
            is PlannedCompletedData.FormatValue.Work -> {
                input.value.formatted(usage)
            }
            // FormatValue is not sealed; a value of none of the kinds above shows as Empty does.
            else -> "-"
        }
    }
}
