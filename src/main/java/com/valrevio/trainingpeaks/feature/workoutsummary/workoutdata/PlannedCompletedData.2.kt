/*
 * Models planned-versus-completed workout metrics as one sealed family, where each case wraps a
 * PlanCompleted pair of nullable values of its own type. Extension properties below switch on the
 * case: plannedValue and completedValue wrap whichever side is present into a FormatValue, title
 * gives a fixed label, hasData requires both sides, and percentage brings both sides to one unit
 * before calculatePercentage compares them. Nothing is cached or shared, so every read is
 * recomputed from the data. Each when has no else branch, so a new case will not compile until
 * every property handles it.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

import androidx.compose.runtime.Immutable
import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.UnitEnergy
import com.valrevio.trainingpeaks.core.common.measurement.UnitLength
import com.valrevio.trainingpeaks.core.common.measurement.UnitPower
import com.valrevio.trainingpeaks.core.common.measurement.UnitSpeed
import com.valrevio.trainingpeaks.core.models.TSSValue
import com.valrevio.trainingpeaks.core.models.score
import java.util.Locale

/**
 * Compose treats this type as stable, a promise that holds only while every case keeps read-only
 * properties of unchanging types.
 */
@Immutable
sealed class PlannedCompletedData {

    /**
     * The type is written as kotlin.time.Duration because, inside this class, a bare Duration
     * means the nested case.
     */
    data class Duration(val data: PlanCompleted<kotlin.time.Duration?>) : PlannedCompletedData()
    /**
     * AvgPace and AvgSpeed carry the same type and are compared the same way in meters per second,
     * so only the case itself and its title tell them apart here.
     */
    data class AvgPace(val data: PlanCompleted<Measurement<UnitSpeed>?>) : PlannedCompletedData()
    data class AvgSpeed(val data: PlanCompleted<Measurement<UnitSpeed>?>) : PlannedCompletedData()
    /**
     * Calories and Work share one energy type, yet percentage reads Calories in kilocalories and
     * Work in kilojoules; the ratio is the same in any unit as long as both sides use it.
     */
    data class Calories(val data: PlanCompleted<Measurement<UnitEnergy>?>) : PlannedCompletedData()
    data class Distance(val data: PlanCompleted<Measurement<UnitLength>?>) : PlannedCompletedData()
    data class ElevationGain(val data: PlanCompleted<Measurement<UnitLength>?>) :
        PlannedCompletedData()

    data class ElevationLoss(val data: PlanCompleted<Measurement<UnitLength>?>) :
        PlannedCompletedData()

    /**
     * A plain Double with no unit, so percentage compares the two sides directly, with no
     * conversion.
     */
    data class IntensityFactor(val data: PlanCompleted<Double?>) : PlannedCompletedData()
    data class NormalizedPower(val data: PlanCompleted<Measurement<UnitPower>?>) :
        PlannedCompletedData()
    /**
     * The TSS value is read only through score, which may return null.
     */
    data class Tss(val data: PlanCompleted<TSSValue?>) : PlannedCompletedData()
    data class Work(val data: PlanCompleted<Measurement<UnitEnergy>?>) : PlannedCompletedData()

    // Wraps a present value with the given formatter; a missing value yields null.
    fun <T : Any> toFormatValue(value: T?, block: (T) -> FormatValue): FormatValue? =
        value?.let(block)

    /**
     * The display string is built once, when a case is created, while the raw value stays
     * available on the case.
     */
    sealed class FormatValue(val formatted: String) {
        /**
         * Uses the ISO-8601 form, so 90 minutes becomes "PT1H30M".
         */
        data class Duration(
            val value: kotlin.time.Duration
        ) : FormatValue(value.toIsoString())

        data class AvgPace(val value: Measurement<UnitSpeed>) : FormatValue(value.format())
        data class AvgSpeed(val value: Measurement<UnitSpeed>) : FormatValue(value.format())
        data class Calories(val value: Measurement<UnitEnergy>) : FormatValue(value.format())
        data class Distance(val value: Measurement<UnitLength>) : FormatValue(value.format())
        data class ElevationGain(val value: Measurement<UnitLength>) : FormatValue(value.format())
        data class ElevationLoss(val value: Measurement<UnitLength>) : FormatValue(value.format())
        /**
         * Multiplies by 100 and rounds to a whole number in the default locale, so 0.856 becomes
         * "86%".
         */
        data class IntensityFactor(val value: Double) :
            FormatValue("%.0f".format(Locale.getDefault(), value * 100) + "%")

        data class NormalizedPower(val value: Measurement<UnitPower>) : FormatValue(value.format())
        /**
         * The score is turned into an integer before it becomes text, so no decimals show.
         */
        data class Tss(val value: TSSValue) : FormatValue(value.score?.toInt()?.toString().orEmpty())
        data class Work(val value: Measurement<UnitEnergy>) : FormatValue(value.format())
    }
}

/**
 * Each branch pairs a case with the FormatValue case of the same name, and a null planned side
 * yields null rather than an empty string.
 */
val PlannedCompletedData.plannedValue: PlannedCompletedData.FormatValue?
    get() = when (this) {
        is PlannedCompletedData.Distance -> toFormatValue(data.planned) { PlannedCompletedData.FormatValue.Distance(it) }
        is PlannedCompletedData.Duration -> toFormatValue(data.planned) { PlannedCompletedData.FormatValue.Duration(it) }
        is PlannedCompletedData.Tss -> toFormatValue(data.planned) { PlannedCompletedData.FormatValue.Tss(it) }
        is PlannedCompletedData.AvgPace -> toFormatValue(data.planned) { PlannedCompletedData.FormatValue.AvgPace(it) }
        is PlannedCompletedData.AvgSpeed -> toFormatValue(data.planned) { PlannedCompletedData.FormatValue.AvgSpeed(it) }
        is PlannedCompletedData.Calories -> toFormatValue(data.planned) { PlannedCompletedData.FormatValue.Calories(it) }
        is PlannedCompletedData.ElevationGain -> toFormatValue(data.planned) {
            PlannedCompletedData.FormatValue.ElevationGain(
                it
            )
        }

        is PlannedCompletedData.ElevationLoss -> toFormatValue(data.planned) {
            PlannedCompletedData.FormatValue.ElevationLoss(
                it
            )
        }

        is PlannedCompletedData.IntensityFactor -> toFormatValue(data.planned) {
            PlannedCompletedData.FormatValue.IntensityFactor(
                it
            )
        }

        is PlannedCompletedData.NormalizedPower -> toFormatValue(data.planned) {
            PlannedCompletedData.FormatValue.NormalizedPower(
                it
            )
        }

        is PlannedCompletedData.Work -> toFormatValue(data.planned) { PlannedCompletedData.FormatValue.Work(it) }
    }

/**
 * Mirrors plannedValue on the completed side, so any branch changed there should be changed here
 * too.
 */
val PlannedCompletedData.completedValue: PlannedCompletedData.FormatValue?
    get() = when (this) {
        is PlannedCompletedData.Distance -> toFormatValue(data.completed) { PlannedCompletedData.FormatValue.Distance(it) }
        is PlannedCompletedData.Duration -> toFormatValue(data.completed) { PlannedCompletedData.FormatValue.Duration(it) }
        is PlannedCompletedData.Tss -> toFormatValue(data.completed) { PlannedCompletedData.FormatValue.Tss(it) }
        is PlannedCompletedData.AvgPace -> toFormatValue(data.completed) { PlannedCompletedData.FormatValue.AvgPace(it) }
        is PlannedCompletedData.AvgSpeed -> toFormatValue(data.completed) { PlannedCompletedData.FormatValue.AvgSpeed(it) }
        is PlannedCompletedData.Calories -> toFormatValue(data.completed) { PlannedCompletedData.FormatValue.Calories(it) }
        is PlannedCompletedData.ElevationGain -> toFormatValue(data.completed) {
            PlannedCompletedData.FormatValue.ElevationGain(
                it
            )
        }

        is PlannedCompletedData.ElevationLoss -> toFormatValue(data.completed) {
            PlannedCompletedData.FormatValue.ElevationLoss(
                it
            )
        }

        is PlannedCompletedData.IntensityFactor -> toFormatValue(data.completed) {
            PlannedCompletedData.FormatValue.IntensityFactor(
                it
            )
        }

        is PlannedCompletedData.NormalizedPower -> toFormatValue(data.completed) {
            PlannedCompletedData.FormatValue.NormalizedPower(
                it
            )
        }

        is PlannedCompletedData.Work -> toFormatValue(data.completed) { PlannedCompletedData.FormatValue.Work(it) }
    }

/**
 * Labels are fixed English strings chosen by case, not looked up from resources.
 */
val PlannedCompletedData.title: String
    get() = when (this) {
        is PlannedCompletedData.AvgPace -> "Avg Pace"
        is PlannedCompletedData.AvgSpeed -> "Avg Speed"
        is PlannedCompletedData.Calories -> "Calories"
        is PlannedCompletedData.Distance -> "Distance"
        is PlannedCompletedData.Duration -> "Duration"
        is PlannedCompletedData.ElevationGain -> "Elevation Gain"
        is PlannedCompletedData.ElevationLoss -> "Elevation Loss"
        is PlannedCompletedData.IntensityFactor -> "Intensity Factor"
        is PlannedCompletedData.NormalizedPower -> "Normalized Power"
        is PlannedCompletedData.Tss -> "Tss"
        is PlannedCompletedData.Work -> "Work"
    }

/**
 * True only when both sides are present, so a metric with only a planned or only a completed value
 * counts as having no data, even though plannedValue or completedValue could still format it.
 */
val PlannedCompletedData.hasData: Boolean
    get() = when (this) {
        is PlannedCompletedData.AvgPace -> data.planned != null && data.completed != null
        is PlannedCompletedData.AvgSpeed -> data.planned != null && data.completed != null
        is PlannedCompletedData.Calories -> data.planned != null && data.completed != null
        is PlannedCompletedData.Distance -> data.planned != null && data.completed != null
        is PlannedCompletedData.Duration -> data.planned != null && data.completed != null
        is PlannedCompletedData.Tss -> data.planned != null && data.completed != null
        is PlannedCompletedData.ElevationGain -> data.planned != null && data.completed != null
        is PlannedCompletedData.ElevationLoss -> data.planned != null && data.completed != null
        is PlannedCompletedData.IntensityFactor -> data.planned != null && data.completed != null
        is PlannedCompletedData.NormalizedPower -> data.planned != null && data.completed != null
        is PlannedCompletedData.Work -> data.planned != null && data.completed != null
    }

/**
 * Converts both sides to one base unit so that values stored in different units compare correctly,
 * for example planned 10 km and completed 11000 m become 10000 and 11000, giving 0.1.
 */
val PlannedCompletedData.percentage: Double?
    get() = when (this) {
        is PlannedCompletedData.AvgPace -> calculatePercentage(data.planned?.converted(UnitSpeed.metersPerSecond)?.value, data.completed?.converted(
            UnitSpeed.metersPerSecond
        )?.value)
        is PlannedCompletedData.AvgSpeed -> calculatePercentage(data.planned?.converted(UnitSpeed.metersPerSecond)?.value, data.completed?.converted(
            UnitSpeed.metersPerSecond
        )?.value)
        is PlannedCompletedData.Calories -> calculatePercentage(data.planned?.converted(UnitEnergy.kilocalories)?.value, data.completed?.converted(
            UnitEnergy.kilocalories
        )?.value)
        is PlannedCompletedData.Distance -> calculatePercentage(data.planned?.converted(UnitLength.meters)?.value, data.completed?.converted(
            UnitLength.meters
        )?.value)
        is PlannedCompletedData.Duration -> calculatePercentage(data.planned?.inWholeSeconds?.toDouble(), data.completed?.inWholeSeconds?.toDouble())
        is PlannedCompletedData.Tss -> calculatePercentage(data.planned?.let { it.score?.toDouble() }, data.completed?.let {
            // A null score on either side is passed on as null, which makes the TSS percentage
            // null.
            it.score?.toDouble()
        })
        is PlannedCompletedData.ElevationGain -> calculatePercentage(data.planned?.converted(UnitLength.meters)?.value, data.completed?.converted(
            UnitLength.meters
        )?.value)
        is PlannedCompletedData.ElevationLoss -> calculatePercentage(data.planned?.converted(UnitLength.meters)?.value, data.completed?.converted(
            UnitLength.meters
        )?.value)
        is PlannedCompletedData.IntensityFactor -> calculatePercentage(data.planned, data.completed)
        is PlannedCompletedData.NormalizedPower -> calculatePercentage(data.planned?.converted(UnitPower.watts)?.value, data.completed?.converted(
            UnitPower.watts
        )?.value)
        is PlannedCompletedData.Work -> calculatePercentage(data.planned?.converted(UnitEnergy.kilojoules)?.value, data.completed?.converted(
            UnitEnergy.kilojoules
        )?.value)
    }

// Relative deviation of completed from planned; null when missing, planned is zero or both are equal.
private fun calculatePercentage(planned: Double?, completed: Double?): Double? =
    if (planned != null && completed != null &&
        planned != 0.toDouble() &&
        planned != completed
    ) {
        // The result is a fraction, not scaled by 100: planned 200 W and completed 180 W give 0.9
        // - 1 = -0.1.
        completed / planned - 1
    } else {
        // The zero check matters because double division does not throw: planned 0 would otherwise
        // give Infinity, or NaN when completed is also 0.
        null
    }
