/*
 * Describes one step of a structured workout. Each step has a name, an active or rest
 * classification, a length and an intensity measured on one of five integer scales. Notes and a
 * cadence range are optional and default to null, and isOpen defaults to false.
 */
package com.valrevio.trainingpeaks.core.models

import kotlin.ranges.ClosedRange

data class WorkoutBlock(
    val name: String,
    val notes: String? = null,
    val classification: Classification,
    val length: Length,
    val intensity: Intensity,
    val isOpen: Boolean = false,
    val cadence: ClosedRange<Int>? = null,
) {

    enum class Classification {
        ACTIVE,
        REST,
    }

    /**
     * A length is exactly one of a time span or a whole-meter distance, so a when over it can
     * cover every case without an else branch.
     */
    sealed interface Length {
        data class Duration(val duration: kotlin.time.Duration) : Length
        data class Distance(val distanceInMeters: Int) : Length
    }

    /**
     * Each variant holds an inclusive integer range on its own scale. A range whose two ends are
     * equal stands for a single target value.
     */
    sealed interface Intensity {
        data class percentOfFtp(val range: ClosedRange<Int>) : Intensity
        data class percentOfMaxHr(val range: ClosedRange<Int>) : Intensity
        data class percentOfThresholdHr(val range: ClosedRange<Int>) : Intensity
        data class percentOfThresholdSpeed(val range: ClosedRange<Int>) : Intensity
        data class rateOfPerceivedEffort(val range: ClosedRange<Int>) : Intensity

        companion object
    }

    companion object
}
