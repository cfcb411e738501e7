/*
 * Models workout summary metrics as planned-versus-completed pairs, with one sealed subtype per
 * metric, each wrapping a DataPoint. A parallel FormatValue family holds a single value of the
 * same metric for display. toFormatValue turns a nullable single value into a FormatValue.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.UnitEnergy
import com.valrevio.trainingpeaks.core.common.measurement.UnitLength
import com.valrevio.trainingpeaks.core.common.measurement.UnitPower
import com.valrevio.trainingpeaks.core.common.measurement.UnitSpeed
import com.valrevio.trainingpeaks.core.models.TSSValue
import com.valrevio.trainingpeaks.core.models.score

sealed interface PlannedCompletedData {
    /**
     * FormatValue is a plain interface, not sealed, so a when over it needs an else branch; each
     * subtype carries one value typed like the matching metric.
     */
    interface FormatValue {
        data class Duration(val value: kotlin.time.Duration) : FormatValue
        object Empty : FormatValue
        data class Distance(val value: Measurement<UnitLength>) : FormatValue
        data class NormalizedPower(val value: Measurement<UnitPower>) : FormatValue
        data class Work(val value: Measurement<UnitEnergy>) : FormatValue
        data class Calories(val value: Measurement<UnitEnergy>) : FormatValue
        data class IntensityFactor(val value: Double) : FormatValue
        data class Tss(val value: TSSValue) : FormatValue
        data class AvgSpeed(val value: Measurement<UnitSpeed>) : FormatValue
        /**
         * AvgPace holds the same speed measurement type as AvgSpeed, so only the chosen subtype
         * tells them apart.
         */
        data class AvgPace(val value: Measurement<UnitSpeed>) : FormatValue
        data class ElevationGain(val value: Measurement<UnitLength>) : FormatValue
        data class ElevationLoss(val value: Measurement<UnitLength>) : FormatValue
    }

    /**
     * Planned and completed always share one type T, and neither is nullable unless T itself is.
     */
    data class DataPoint<T>(val planned: T, val completed: T)

    // A missing value formats as Empty.
    fun <T, R : FormatValue> T?.toFormatValue(transform: (t: T) -> R): FormatValue {
        /**
         * transform runs only on a non-null receiver: null.toFormatValue { FormatValue.Tss(it) }
         * gives Empty, while a TSSValue gives Tss wrapping it. As a member extension, it is
         * callable only with a PlannedCompletedData in scope.
         */
        return this?.let(transform) ?: FormatValue.Empty
    }

    /**
     * Each metric subtype fixes the DataPoint's type parameter, so planned and completed are
     * always the same kind of value.
     */
    data class Duration(val data: DataPoint<kotlin.time.Duration?>) : PlannedCompletedData
    data class Distance(val data: DataPoint<Measurement<UnitLength>?>) : PlannedCompletedData
    data class NormalizedPower(val data: DataPoint<Measurement<UnitPower>?>) : PlannedCompletedData
    data class Work(val data: DataPoint<Measurement<UnitEnergy>?>) : PlannedCompletedData
    data class Calories(val data: DataPoint<Measurement<UnitEnergy>?>) : PlannedCompletedData
    data class IntensityFactor(val data: DataPoint<Double?>) : PlannedCompletedData
    data class Tss(val data: DataPoint<TSSValue?>) : PlannedCompletedData
    data class AvgSpeed(val data: DataPoint<Measurement<UnitSpeed>?>) : PlannedCompletedData
    data class AvgPace(val data: DataPoint<Measurement<UnitSpeed>?>) : PlannedCompletedData
    data class ElevationGain(val data: DataPoint<Measurement<UnitLength>?>) : PlannedCompletedData
    data class ElevationLoss(val data: DataPoint<Measurement<UnitLength>?>) : PlannedCompletedData
}

/**
 * Each branch pairs a case with the FormatValue case of the same name, and a null planned side
 * yields FormatValue.Empty.
 */
val PlannedCompletedData.plannedValue: PlannedCompletedData.FormatValue
    get() = when (this) {
        is PlannedCompletedData.Distance -> data.planned.toFormatValue { PlannedCompletedData.FormatValue.Distance(it) }
        is PlannedCompletedData.Duration -> data.planned.toFormatValue { PlannedCompletedData.FormatValue.Duration(it) }
        is PlannedCompletedData.Tss -> data.planned.toFormatValue { PlannedCompletedData.FormatValue.Tss(it) }
        is PlannedCompletedData.AvgPace -> data.planned.toFormatValue { PlannedCompletedData.FormatValue.AvgPace(it) }
        is PlannedCompletedData.AvgSpeed -> data.planned.toFormatValue { PlannedCompletedData.FormatValue.AvgSpeed(it) }
        is PlannedCompletedData.Calories -> data.planned.toFormatValue { PlannedCompletedData.FormatValue.Calories(it) }
        is PlannedCompletedData.ElevationGain -> data.planned.toFormatValue {
            PlannedCompletedData.FormatValue.ElevationGain(
                it
            )
        }

        is PlannedCompletedData.ElevationLoss -> data.planned.toFormatValue {
            PlannedCompletedData.FormatValue.ElevationLoss(
                it
            )
        }

        is PlannedCompletedData.IntensityFactor -> data.planned.toFormatValue {
            PlannedCompletedData.FormatValue.IntensityFactor(
                it
            )
        }

        is PlannedCompletedData.NormalizedPower -> data.planned.toFormatValue {
            PlannedCompletedData.FormatValue.NormalizedPower(
                it
            )
        }

        is PlannedCompletedData.Work -> data.planned.toFormatValue { PlannedCompletedData.FormatValue.Work(it) }
    }

/**
 * Mirrors plannedValue on the completed side, so any branch changed there should be changed here
 * too.
 */
val PlannedCompletedData.completedValue: PlannedCompletedData.FormatValue
    get() = when (this) {
        is PlannedCompletedData.Distance -> data.completed.toFormatValue { PlannedCompletedData.FormatValue.Distance(it) }
        is PlannedCompletedData.Duration -> data.completed.toFormatValue { PlannedCompletedData.FormatValue.Duration(it) }
        is PlannedCompletedData.Tss -> data.completed.toFormatValue { PlannedCompletedData.FormatValue.Tss(it) }
        is PlannedCompletedData.AvgPace -> data.completed.toFormatValue { PlannedCompletedData.FormatValue.AvgPace(it) }
        is PlannedCompletedData.AvgSpeed -> data.completed.toFormatValue { PlannedCompletedData.FormatValue.AvgSpeed(it) }
        is PlannedCompletedData.Calories -> data.completed.toFormatValue { PlannedCompletedData.FormatValue.Calories(it) }
        is PlannedCompletedData.ElevationGain -> data.completed.toFormatValue {
            PlannedCompletedData.FormatValue.ElevationGain(
                it
            )
        }

        is PlannedCompletedData.ElevationLoss -> data.completed.toFormatValue {
            PlannedCompletedData.FormatValue.ElevationLoss(
                it
            )
        }

        is PlannedCompletedData.IntensityFactor -> data.completed.toFormatValue {
            PlannedCompletedData.FormatValue.IntensityFactor(
                it
            )
        }

        is PlannedCompletedData.NormalizedPower -> data.completed.toFormatValue {
            PlannedCompletedData.FormatValue.NormalizedPower(
                it
            )
        }

        is PlannedCompletedData.Work -> data.completed.toFormatValue { PlannedCompletedData.FormatValue.Work(it) }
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
