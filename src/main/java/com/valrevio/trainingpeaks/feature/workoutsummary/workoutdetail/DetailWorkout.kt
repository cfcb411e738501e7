/*
 * Derives headline values for a detail workout and looks up typed metric values by identifier. The
 * duration, distance and TSS properties search the completed metric list first, then the planned
 * list, through findFirstMetricValue. That function asks each Metric for the value matching an ID
 * via getMetricValue and keeps the first non-null answer. Min/max/avg metrics follow the same
 * pattern: tag names a metric's kind, and getMinMaxAvgValue returns its value only when the
 * requested tag matches. metricID translates WorkoutMetric values into the Metric.ID keys these
 * lookups use.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.Unit
import com.valrevio.trainingpeaks.core.common.measurement.UnitLength
import com.valrevio.trainingpeaks.core.models.ComplianceType
import com.valrevio.trainingpeaks.core.models.TSSValue
import com.valrevio.trainingpeaks.core.models.WorkoutMetric
import com.valrevio.trainingpeaks.core.models.WorkoutMinMaxAvgMetric
import kotlin.time.Duration

// Completed values win; planned values are used when no completed value exists.
val DetailWorkout.duration: Duration?
    get() {
        // Each elvis step falls through when completed is null, when its list has no duration
        // entry, or when that entry's value is null, so a null result means neither list carries
        // one.
        return completed?.metrics?.findFirstMetricValue<Duration>(Metric.ID.DURATION)
            ?: plannedMetics.findFirstMetricValue<Duration>(Metric.ID.DURATION)
    }

/**
 * Same two-stage lookup as duration, keyed on DISTANCE.
 */
val DetailWorkout.distance: Measurement<UnitLength>?
    get() {
        return completed?.metrics?.findFirstMetricValue<Measurement<UnitLength>>(Metric.ID.DISTANCE)
            ?: plannedMetics.findFirstMetricValue<Measurement<UnitLength>>(Metric.ID.DISTANCE)
    }

/**
 * Keyed on TSS; for example, a completed list holding only Duration and Distance metrics yields
 * the planned TSS.
 */
val DetailWorkout.tss: TSSValue?
    get() {
        return completed?.metrics?.findFirstMetricValue<TSSValue>(Metric.ID.TSS)
            ?: plannedMetics.findFirstMetricValue<TSSValue>(Metric.ID.TSS)
    }

val DetailWorkout.complianceType: ComplianceType?
    get() = compliance?.let { when (it) {
        is DetailWorkout.Compliance.Distance -> TODO()
        is DetailWorkout.Compliance.Duration -> TODO()
        is DetailWorkout.Compliance.TSS -> TODO()
    } }

//region Extension Functions
@Suppress("UNCHECKED_CAST")
internal fun <T> Collection<Metric>.findFirstMetricValue(id: Metric.ID): T? {
    // Walks the collection in order and stops at the first metric whose getMetricValue answer is
    // non-null, so the earliest entry wins if an ID appears twice; an empty collection gives null.
    return firstNotNullOfOrNull {
        // T is erased at runtime, so this cast is unchecked (hence the suppression) and passes the
        // value through unchanged; its type is set only by the T the caller names.
        it.getMetricValue(id) as? T
    }
}

/**
 * Returns the value only when tag names this metric's own subtype, and null otherwise; for
 * example, a Power metric asked for POWER yields its value, while asked for HEART_RATE it yields
 * null.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T: Unit> MinMaxAvgMetric.getMinMaxAvgValue(tag: WorkoutMinMaxAvgMetric): MinMaxAvgMetric.Value<T>? =
    when (this) {
        is MinMaxAvgMetric.Elevation -> if (tag == WorkoutMinMaxAvgMetric.ELEVATION) {
            value as? MinMaxAvgMetric.Value<T>
        } else {
            null
        }
        is MinMaxAvgMetric.Cadence -> if (tag == WorkoutMinMaxAvgMetric.CADENCE) {
            value as? MinMaxAvgMetric.Value<T>
        } else {
            null
        }
        is MinMaxAvgMetric.HeartRate -> if (tag == WorkoutMinMaxAvgMetric.HEART_RATE) {
            value as? MinMaxAvgMetric.Value<T>
        } else {
            null
        }
        is MinMaxAvgMetric.Pace -> if (tag == WorkoutMinMaxAvgMetric.PACE) {
            value as? MinMaxAvgMetric.Value<T>
        } else {
            null
        }
        is MinMaxAvgMetric.Power -> if (tag == WorkoutMinMaxAvgMetric.POWER) {
            value as? MinMaxAvgMetric.Value<T>
        } else {
            null
        }
        is MinMaxAvgMetric.Speed -> if (tag == WorkoutMinMaxAvgMetric.SPEED) {
            value as? MinMaxAvgMetric.Value<T>
        } else {
            null
        }
        is MinMaxAvgMetric.Temperature -> if (tag == WorkoutMinMaxAvgMetric.TEMPERATURE) {
            value as? MinMaxAvgMetric.Value<T>
        } else {
            null
        }
        is MinMaxAvgMetric.Torque -> if (tag == WorkoutMinMaxAvgMetric.TORQUE) {
            value as? MinMaxAvgMetric.Value<T>
        } else {
            null
        }
    }

/**
 * Mirrors the pairing in getMinMaxAvgValue, so passing a metric its own tag selects that metric's
 * value branch.
 */
val MinMaxAvgMetric.tag: WorkoutMinMaxAvgMetric
    get() = when(this) {
        is MinMaxAvgMetric.Cadence -> WorkoutMinMaxAvgMetric.CADENCE
        is MinMaxAvgMetric.Elevation -> WorkoutMinMaxAvgMetric.ELEVATION
        is MinMaxAvgMetric.HeartRate -> WorkoutMinMaxAvgMetric.HEART_RATE
        is MinMaxAvgMetric.Pace -> WorkoutMinMaxAvgMetric.PACE
        is MinMaxAvgMetric.Power -> WorkoutMinMaxAvgMetric.POWER
        is MinMaxAvgMetric.Speed -> WorkoutMinMaxAvgMetric.SPEED
        is MinMaxAvgMetric.Temperature -> WorkoutMinMaxAvgMetric.TEMPERATURE
        is MinMaxAvgMetric.Torque -> WorkoutMinMaxAvgMetric.TORQUE
    }

/**
 * Each subtype answers only for its own ID and returns its value as Any?, which lets
 * findFirstMetricValue scan a mixed list; for example, a TSS metric queried with DURATION returns
 * null and is skipped.
 */
internal fun Metric.getMetricValue(id: Metric.ID): Any? =
    when (this) {
        is Metric.AvgPace ->
            if (id == Metric.ID.AVG_PACE) {
                value
            } else {
                null
            }

        is Metric.AvgSpeed ->
            if (id == Metric.ID.AVG_SPEED) {
                value
            } else {
                null
            }
        is Metric.Calories ->
            if (id == Metric.ID.CALORIES) {
                value
            } else {
                null
            }

        is Metric.Distance ->
            if (id == Metric.ID.DISTANCE) {
                value
            } else {
                null
            }

        is Metric.Duration ->
            if (id == Metric.ID.DURATION) {
                value
            } else {
                null
            }

        is Metric.ElevationGain ->
            if (id == Metric.ID.ELEVATION_GAIN) {
                value
            } else {
                null
            }

        is Metric.ElevationLoss ->
            if (id == Metric.ID.ELEVATION_LOSS) {
                value
            } else {
                null
            }

        is Metric.IntensityFactor -> if (id == Metric.ID.INTENSITY_FACTOR) {
            value
        } else {
            null
        }
        is Metric.NormalizedPower -> if (id == Metric.ID.NORMALIZED_POWER) {
            value
        } else {
            null
        }
        is Metric.TSS ->
            if (id == Metric.ID.TSS) {
                value
            } else {
                null
            }

        is Metric.Work ->
            if (id == Metric.ID.WORK) {
                value
            } else {
                null
            }
    }

/**
 * Pairs each WorkoutMetric with the Metric.ID of the same name; the when has no else branch, so a
 * new WorkoutMetric value must be mapped here before this compiles.
 */
internal val WorkoutMetric.metricID: Metric.ID
    get() = when (this) {
        WorkoutMetric.DURATION -> Metric.ID.DURATION
        WorkoutMetric.DISTANCE -> Metric.ID.DISTANCE
        WorkoutMetric.TSS -> Metric.ID.TSS
        WorkoutMetric.AVG_PACE -> Metric.ID.AVG_PACE
        WorkoutMetric.AVG_SPEED -> Metric.ID.AVG_SPEED
        WorkoutMetric.CALORIES -> Metric.ID.CALORIES
        WorkoutMetric.ELEVATION_GAIN -> Metric.ID.ELEVATION_GAIN
        WorkoutMetric.ELEVATION_LOSS -> Metric.ID.ELEVATION_LOSS
        WorkoutMetric.INTENSITY_FACTOR -> Metric.ID.INTENSITY_FACTOR
        WorkoutMetric.WORK -> Metric.ID.WORK
        WorkoutMetric.NORMALIZED_POWER -> Metric.ID.NORMALIZED_POWER
    }
//endregion
