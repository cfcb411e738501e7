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
    data class Duration(val data: DataPoint<kotlin.time.Duration>) : PlannedCompletedData
    data class Distance(val data: DataPoint<Measurement<UnitLength>>) : PlannedCompletedData
    data class NormalizedPower(val data: DataPoint<Measurement<UnitPower>>) : PlannedCompletedData
    data class Work(val data: DataPoint<Measurement<UnitEnergy>>) : PlannedCompletedData
    data class Calories(val data: DataPoint<Measurement<UnitEnergy>>) : PlannedCompletedData
    data class IntensityFactor(val data: DataPoint<Double>) : PlannedCompletedData
    data class Tss(val data: DataPoint<TSSValue>) : PlannedCompletedData
    data class AvgSpeed(val data: DataPoint<Measurement<UnitSpeed>>) : PlannedCompletedData
    data class AvgPace(val data: DataPoint<Measurement<UnitSpeed>>) : PlannedCompletedData
    data class ElevationGain(val data: DataPoint<Measurement<UnitLength>>) : PlannedCompletedData
    data class ElevationLoss(val data: DataPoint<Measurement<UnitLength>>) : PlannedCompletedData
}
