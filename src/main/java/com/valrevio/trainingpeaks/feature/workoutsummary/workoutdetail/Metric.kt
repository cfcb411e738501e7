/*
 * Defines the workout metrics as a closed set of typed value holders. Each holder wraps a
 * duration, a unit-tagged measurement, a TSS value or a plain number, and a parallel enum names
 * each one.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.UnitEnergy
import com.valrevio.trainingpeaks.core.common.measurement.UnitLength
import com.valrevio.trainingpeaks.core.common.measurement.UnitPower
import com.valrevio.trainingpeaks.core.common.measurement.UnitSpeed
import com.valrevio.trainingpeaks.core.models.TSSValue

/**
 * Being sealed, a when over Metric can be exhaustive without an else branch, so a new variant
 * forces every such when to handle it.
 */
sealed interface Metric {
    data class Duration(val value: kotlin.time.Duration) : Metric
    data class Distance(val value: Measurement<UnitLength>) : Metric
    data class TSS(val value: TSSValue) : Metric
    data class AvgPace(val value: Measurement<UnitSpeed>) : Metric
    data class AvgSpeed(val value: Measurement<UnitSpeed>) : Metric
    data class Calories(val value: Measurement<UnitEnergy>) : Metric
    data class ElevationGain(val value: Measurement<UnitLength>) : Metric
    data class ElevationLoss(val value: Measurement<UnitLength>) : Metric
    /**
     * Only this variant holds a bare Double with no unit type attached.
     */
    data class IntensityFactor(val value: Double) : Metric
    data class Work(val value: Measurement<UnitEnergy>) : Metric
    data class NormalizedPower(val value: Measurement<UnitPower>) : Metric

    /**
     * Has one constant per variant above, in the same order, but nothing here links a constant to
     * its variant, so each new variant needs its ID added by hand.
     */
    enum class ID {
        DURATION,
        DISTANCE,
        TSS,
        AVG_PACE,
        AVG_SPEED,
        CALORIES,
        ELEVATION_GAIN,
        ELEVATION_LOSS,
        INTENSITY_FACTOR,
        WORK,
        NORMALIZED_POWER,
    }
}
