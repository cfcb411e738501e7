/*
 * Describes one step of a structured workout. Each step has a name, an active or rest
 * classification, a length and an intensity measured on one of five integer scales. Notes and a
 * cadence range are optional and default to null, and isOpen defaults to false.
 */
package com.valrevio.trainingpeaks.core.models

import kotlin.ranges.ClosedRange
import kotlin.time.Duration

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

/*
 * Builds WorkoutBlock values and reads derived values from them. Block factories wrap the
 * constructor and fix the classification, while Intensity factories turn one number or an RPE into
 * the range that every Intensity case holds. Intensity.value reduces that range to its midpoint,
 * truncated by integer division, so 60..75 gives 60 + 15/2 = 67.
 */
/**
 * Yields a REST block, the same block coolDown and rest build from the same arguments. The
 * suppression silences the warning that inlining gains little without lambda parameters.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun WorkoutBlock.Companion.warmup(
    name: String,
    notes: String? = null,
    length: WorkoutBlock.Length,
    intensity: WorkoutBlock.Intensity,
    isOpen: Boolean = false
) = WorkoutBlock(
    name = name,
    notes = notes,
    classification = WorkoutBlock.Classification.REST,
    length = length,
    intensity = intensity,
    isOpen = isOpen
)

/**
 * The only factory that yields an ACTIVE block and the only one that accepts a cadence range,
 * which stays null when omitted.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun WorkoutBlock.Companion.active(
    name: String,
    notes: String? = null,
    length: WorkoutBlock.Length,
    intensity: WorkoutBlock.Intensity,
    isOpen: Boolean = false,
    cadence: ClosedRange<Int>? = null
) = WorkoutBlock(
    name = name,
    notes = notes,
    classification = WorkoutBlock.Classification.ACTIVE,
    length = length,
    intensity = intensity,
    isOpen = isOpen,
    cadence = cadence
)

/**
 * Same classification and parameters as warmup.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun WorkoutBlock.Companion.coolDown(
    name: String,
    notes: String? = null,
    length: WorkoutBlock.Length,
    intensity: WorkoutBlock.Intensity,
    isOpen: Boolean = false
) = WorkoutBlock(
    name = name,
    notes = notes,
    classification = WorkoutBlock.Classification.REST,
    length = length,
    intensity = intensity,
    isOpen = isOpen
)

@Suppress("NOTHING_TO_INLINE")
inline fun WorkoutBlock.Companion.rest(
    name: String,
    notes: String? = null,
    length: WorkoutBlock.Length,
    intensity: WorkoutBlock.Intensity,
    isOpen: Boolean = false
) = WorkoutBlock(
    name = name,
    notes = notes,
    classification = WorkoutBlock.Classification.REST,
    length = length,
    intensity = intensity,
    isOpen = isOpen
)

// Midpoint of the intensity range.
val WorkoutBlock.Intensity.value: Int
    get() = when(this) {
        is WorkoutBlock.Intensity.percentOfFtp -> range.start + ((range.endInclusive - range.start) / 2)
        is WorkoutBlock.Intensity.percentOfMaxHr -> range.start + ((range.endInclusive - range.start) / 2)
        is WorkoutBlock.Intensity.percentOfThresholdHr -> range.start + ((range.endInclusive - range.start) / 2)
        is WorkoutBlock.Intensity.percentOfThresholdSpeed -> range.start + ((range.endInclusive - range.start) / 2)
        is WorkoutBlock.Intensity.rateOfPerceivedEffort -> range.start + ((range.endInclusive - range.start) / 2)
    }

/**
 * Wraps one number as the one-value range value..value, so Intensity.value returns it unchanged;
 * the sibling factories below do the same for their cases.
 */
fun WorkoutBlock.Intensity.Companion.percentOfThresholdHr(
    value: Int
): WorkoutBlock.Intensity.percentOfThresholdHr = WorkoutBlock.Intensity.percentOfThresholdHr(value..value)
fun WorkoutBlock.Intensity.Companion.percentOfMaxHr(
    value: Int
): WorkoutBlock.Intensity.percentOfMaxHr = WorkoutBlock.Intensity.percentOfMaxHr(value..value)
fun WorkoutBlock.Intensity.Companion.percentOfThresholdSpeed(
    value: Int
): WorkoutBlock.Intensity.percentOfThresholdSpeed = WorkoutBlock.Intensity.percentOfThresholdSpeed(value..value)
fun WorkoutBlock.Intensity.Companion.percentOfFtp(
    value: Int
): WorkoutBlock.Intensity.percentOfFtp = WorkoutBlock.Intensity.percentOfFtp(value..value)
fun WorkoutBlock.Intensity.Companion.rateOfPerceivedEffort(
    value: Int
): WorkoutBlock.Intensity.rateOfPerceivedEffort = WorkoutBlock.Intensity.rateOfPerceivedEffort(value..value)

/**
 * Stores the RPE's ordinal, so the number is the constant's position in the enum, starting at 0,
 * and reordering RPE changes stored intensities.
 */
fun WorkoutBlock.Intensity.Companion.rpe(
    value: RPE
): WorkoutBlock.Intensity.rateOfPerceivedEffort = rateOfPerceivedEffort(value.ordinal)

/**
 * Maps both ends of an RPE range to their ordinals, keeping the enum's declaration order.
 */
fun WorkoutBlock.Intensity.Companion.rateOfPerceivedEffort(
    range: ClosedRange<RPE>
): WorkoutBlock.Intensity.rateOfPerceivedEffort = WorkoutBlock.Intensity.rateOfPerceivedEffort(range.start.ordinal..range.endInclusive.ordinal)

/**
 * Null for distance-based blocks; non-null exactly when distanceInMeters is null.
 */
val WorkoutBlock.duration: Duration?
    get() = when(length) {
        is WorkoutBlock.Length.Duration -> length.duration
        is WorkoutBlock.Length.Distance -> null
    }

/**
 * Null for duration-based blocks, since a Length is either a Duration or a Distance.
 */
val WorkoutBlock.distanceInMeters: Int?
    get() = when(length) {
        is WorkoutBlock.Length.Duration -> null
        is WorkoutBlock.Length.Distance -> length.distanceInMeters
    }
