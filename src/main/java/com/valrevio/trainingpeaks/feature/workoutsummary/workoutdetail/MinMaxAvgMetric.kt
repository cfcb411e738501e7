/*
 * Groups optional minimum, maximum and average measurements for each workout metric, and each
 * sealed subtype fixes the unit its Value holds. The isEmpty extension picks the subtype and
 * defers to Value.isEmpty, so callers can test any metric without knowing its kind.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.Unit
import com.valrevio.trainingpeaks.core.common.measurement.UnitCadence
import com.valrevio.trainingpeaks.core.common.measurement.UnitHeartRate
import com.valrevio.trainingpeaks.core.common.measurement.UnitLength
import com.valrevio.trainingpeaks.core.common.measurement.UnitPower
import com.valrevio.trainingpeaks.core.common.measurement.UnitSpeed
import com.valrevio.trainingpeaks.core.common.measurement.UnitTemperature
import com.valrevio.trainingpeaks.core.common.measurement.UnitTorque

sealed interface MinMaxAvgMetric {
    /**
     * Any of the three may be null on its own, so a Value built with no arguments is empty.
     */
    data class Value<T : Unit>(
        val min: Measurement<T>? = null,
        val max: Measurement<T>? = null,
        val avg: Measurement<T>? = null,
    ) {
        fun isEmpty(): Boolean {
            // True only when all three are null, so a Value with just avg set is not empty.
            return min == null && max == null && avg == null
        }
    }

    data class HeartRate(val value: Value<UnitHeartRate>) : MinMaxAvgMetric
    data class Power(val value: Value<UnitPower>) : MinMaxAvgMetric
    data class Speed(val value: Value<UnitSpeed>) : MinMaxAvgMetric
    /**
     * Pace holds the same UnitSpeed measurements as Speed, and only the wrapper type tells the two
     * apart.
     */
    data class Pace(val value: Value<UnitSpeed>) : MinMaxAvgMetric
    data class Cadence(val value: Value<UnitCadence>) : MinMaxAvgMetric
    data class Elevation(val value: Value<UnitLength>) : MinMaxAvgMetric
    data class Temperature(val value: Value<UnitTemperature>) : MinMaxAvgMetric
    data class Torque(val value: Value<UnitTorque>) : MinMaxAvgMetric
}

/**
 * The when has no else branch, so a new subtype of the sealed interface will not compile until it
 * gets a branch here.
 */
fun MinMaxAvgMetric.isEmpty(): Boolean =
    when (this) {
        is MinMaxAvgMetric.Cadence -> value.isEmpty()
        is MinMaxAvgMetric.Elevation -> value.isEmpty()
        is MinMaxAvgMetric.HeartRate -> value.isEmpty()
        is MinMaxAvgMetric.Pace -> value.isEmpty()
        is MinMaxAvgMetric.Power -> value.isEmpty()
        is MinMaxAvgMetric.Speed -> value.isEmpty()
        is MinMaxAvgMetric.Temperature -> value.isEmpty()
        is MinMaxAvgMetric.Torque -> value.isEmpty()
    }
