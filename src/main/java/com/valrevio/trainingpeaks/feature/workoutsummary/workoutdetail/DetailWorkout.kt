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
import com.valrevio.trainingpeaks.core.common.measurement.UnitEnergy
import com.valrevio.trainingpeaks.core.common.measurement.UnitLength
import com.valrevio.trainingpeaks.core.models.ComplianceType
import com.valrevio.trainingpeaks.core.models.TSSValue
import com.valrevio.trainingpeaks.core.models.WorkoutMetric
import com.valrevio.trainingpeaks.core.models.WorkoutMinMaxAvgMetric
import kotlin.math.roundToInt
import kotlin.time.Duration
import arrow.core.raise.nullable
import com.valrevio.trainingpeaks.core.common.Tagged
import com.valrevio.trainingpeaks.core.models.ComplianceDimension
import com.valrevio.trainingpeaks.core.models.ComplianceTrend
import com.valrevio.trainingpeaks.core.models.IntensityMetric
import com.valrevio.trainingpeaks.core.models.SportsType
import com.valrevio.trainingpeaks.core.models.SubSport
import com.valrevio.trainingpeaks.core.models.User
import com.valrevio.trainingpeaks.core.models.UserSettings
import com.valrevio.trainingpeaks.core.models.Workout
import com.valrevio.trainingpeaks.core.models.WorkoutStructureGraph
import com.valrevio.trainingpeaks.core.models.score
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata.PlannedCompletedData
import kotlinx.datetime.Instant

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

/**
 * Same two-stage lookup, keyed on CALORIES, in whole kilocalories.
 */
val DetailWorkout.calories: Int?
    get() {
        return (completed?.metrics?.findFirstMetricValue<Measurement<UnitEnergy>>(Metric.ID.CALORIES)
            ?: plannedMetics.findFirstMetricValue<Measurement<UnitEnergy>>(Metric.ID.CALORIES))
            ?.converted(UnitEnergy.kilocalories)?.value?.roundToInt()
    }

val DetailWorkout.complianceType: ComplianceType?
    get() = compliance?.type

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

/*
 * Models a workout for the detail screen and derives three views from its planned and completed
 * metrics. The `compliance` property tries duration, then distance, then TSS, and keeps the first
 * ratio both sides can supply. `Compliance` then sorts that ratio into a type, trend and
 * dimension. `minMaxAvgMetrics` and `plannedCompleted` each take a per-sport layout from
 * `UserSettings`, keyed by `type`. Each returns rows in that layout's order and skips anything it
 * cannot fill.
 */
/**
 * When `completed` is null, every compliance check yields null, and every completed side in
 * `plannedCompleted` is null.
 */
data class DetailWorkout(
    val id: Tagged<Workout, Int>,
    val athleteID: User.ID,
    val date: Instant,
    val title: String,
    val description: String? = null,
    val type: SportsType,
    val subSportID: Tagged<SubSport, Int>? = null,
    val graph: WorkoutStructureGraph? = null,
    val intensityMetric: IntensityMetric? = null,
    val peaksCount: Int = 0,
    val commentsCount: Int = 0,
    val plannedMetics: List<Metric>,
    val completed: Completed?,
) {

    /**
     * All three checks are computed, and list order sets the priority: with planned and completed
     * durations present, distance and TSS are ignored. The result is null only when none of the
     * three can be formed.
     */
    val compliance: Compliance?
        get() = listOf(durationCompliance(), distanceCompliance(), tssCompliance()).mapNotNull { it }
            .firstOrNull()

    /**
     * Inside `nullable`, a null `bind()` ends the block, so a missing layout for this sport or a
     * missing completed metric list returns an empty list instead of null. Rows follow layout
     * order, and each layout tag takes the first completed metric carrying it. Tags with no match,
     * and matched metrics that report empty, are dropped.
     */
    fun minMaxAvgMetrics(settings: UserSettings): List<MinMaxAvgMetric> = nullable {
        val layout = settings.minMaxAvgLayout[type].bind()
        val completedMetricList = completed?.minMaxAvgMetrics.bind()
        layout
            .mapNotNull { metric ->
                completedMetricList.firstOrNull { it.tag == metric }
            }
            .filterNot { it.isEmpty() }
    } ?: listOf()

    fun plannedCompleted(settings: UserSettings): List<PlannedCompletedData> {
        // No layout for this sport type means no rows at all.
        val layout = settings.workoutLayout[type] ?: return emptyList()
        // Layout entries without a `metricID` are skipped. `associateWith` keys by ID, so a
        // duplicated ID yields a single row at its first position, and the values keep layout
        // order.
        return layout
            .mapNotNull { it.metricID }
            .associateWith {
                // This `when` produces the lambda's value and has no else branch. It must stay
                // exhaustive over `Metric.ID`, so a new ID needs its own branch here. Every branch
                // pairs the planned value with the completed one, and either side may be null.
                when (it) {
                    Metric.ID.AVG_PACE -> {
                        PlannedCompletedData.AvgPace(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.AVG_PACE),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.AVG_PACE),
                            )
                        )
                    }
                    Metric.ID.AVG_SPEED -> {
                        PlannedCompletedData.AvgSpeed(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.AVG_SPEED),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.AVG_SPEED),
                            )
                        )
                    }
                    Metric.ID.CALORIES -> {
                        PlannedCompletedData.Calories(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.CALORIES),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.CALORIES),
                            )
                        )
                    }
                    Metric.ID.DISTANCE -> {
                        PlannedCompletedData.Distance(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.DISTANCE),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.DISTANCE),
                            )
                        )
                    }
                    Metric.ID.DURATION -> {
                        PlannedCompletedData.Duration(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.DURATION),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.DURATION),
                            )
                        )
                    }
                    Metric.ID.ELEVATION_GAIN -> {
                        PlannedCompletedData.ElevationGain(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.ELEVATION_GAIN),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.ELEVATION_GAIN),
                            )
                        )
                    }
                    Metric.ID.ELEVATION_LOSS -> {
                        PlannedCompletedData.ElevationLoss(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.ELEVATION_LOSS),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.ELEVATION_LOSS),
                            )
                        )
                    }
                    Metric.ID.INTENSITY_FACTOR -> {
                        PlannedCompletedData.IntensityFactor(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.INTENSITY_FACTOR),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.INTENSITY_FACTOR),
                            )
                        )
                    }
                    Metric.ID.TSS -> {
                        PlannedCompletedData.Tss(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.TSS),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.TSS),
                            )
                        )
                    }
                    Metric.ID.WORK -> {
                        PlannedCompletedData.Work(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.WORK),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.WORK),
                            )
                        )
                    }
                    Metric.ID.NORMALIZED_POWER -> {
                        PlannedCompletedData.NormalizedPower(
                            PlannedCompletedData.DataPoint(
                                planned = plannedMetics.findFirstMetricValue(Metric.ID.NORMALIZED_POWER),
                                completed = completed?.metrics?.findFirstMetricValue(Metric.ID.NORMALIZED_POWER),
                            )
                        )
                    }
                }
            }.values.toList()
    }

    /**
     * Gives completed over planned duration. Planned 60 min and completed 45 min gives 0.75.
     * Either value missing gives null. A planned duration that rounds to zero milliseconds also
     * gives null, which avoids a zero divisor.
     */
    private fun durationCompliance(): Compliance.Duration? = nullable {
        val plannedDuration = plannedMetics.findFirstMetricValue<Duration>(Metric.ID.DURATION).bind()
        val completedDuration = completed?.metrics?.findFirstMetricValue<Duration>(Metric.ID.DURATION).bind()
        if (plannedDuration.inWholeMilliseconds > 0) Compliance.Duration(completedDuration / plannedDuration)
        else null
    }

    /**
     * Same pattern on distance. Planned 10 km and completed 11 km gives 1.1. A planned `value` of
     * zero or below yields null rather than a division.
     */
    private fun distanceCompliance(): Compliance.Distance? = nullable {
        val plannedDistance = plannedMetics.findFirstMetricValue<Measurement<UnitLength>>(Metric.ID.DISTANCE).bind()
        val completedDistance = completed?.metrics?.findFirstMetricValue<Measurement<UnitLength>>(Metric.ID.DISTANCE).bind()
        if (plannedDistance.value > 0) Compliance.Distance(completedDistance.div(plannedDistance))
        else null
    }

    /**
     * Only the `score` of each TSS metric is compared. The completed score is converted to Double
     * so the ratio keeps its fraction: planned 100 and completed 130 gives 1.3. A non-positive
     * planned score yields null.
     */
    private fun tssCompliance(): Compliance.TSS? = nullable {
        val plannedTSS = plannedMetics.findFirstMetricValue<TSSValue>(Metric.ID.TSS)?.score.bind()
        val completedTSS = completed?.metrics?.findFirstMetricValue<TSSValue>(Metric.ID.TSS)?.score.bind()
        if (plannedTSS > 0) Compliance.TSS(completedTSS.toDouble() / plannedTSS)
        else null
    }

    companion object {}

    /**
     * `value` is the completed-to-planned ratio, and the subclass records which measure produced
     * it. Both `type` and `trend` read the same four bounds.
     */
    sealed class Compliance(open val value: Double) {
        private val fullyCompliantHighBound: Double = 1.2
        private val fullyCompliantLowBound: Double = 0.8
        private val partiallyCompliantHighBound: Double = 1.5
        private val partiallyCompliantLowBound: Double = 0.5

        /**
         * Branches are checked top to bottom, so a shared edge takes the first match. For example,
         * 0.8 and 1.2 are Success, not Caution. Anything outside the listed ranges, such as 1.5 or
         * more, falls to the else branch as Warning. Tracing 0.75: it misses 0.8..1.2, lands in
         * 0.5..0.8 and becomes Caution.
         */
        val type: ComplianceType
            get() = when (value) {
                in fullyCompliantLowBound..fullyCompliantHighBound -> ComplianceType.Success
                in partiallyCompliantLowBound..fullyCompliantLowBound -> ComplianceType.Caution
                in fullyCompliantHighBound..<partiallyCompliantHighBound -> ComplianceType.Caution
                in 0.0..<partiallyCompliantLowBound -> ComplianceType.Warning
                else -> ComplianceType.Warning
            }

        /**
         * Uses the same ranges and order as `type` but reports direction. 0.75 is UNDER, 1.3 is
         * OVER and 1.0 is ON_TARGET. Values outside every range reach else and report OVER.
         */
        val trend: ComplianceTrend
            get() = when (value) {
                in fullyCompliantLowBound..fullyCompliantHighBound -> ComplianceTrend.ON_TARGET
                in partiallyCompliantLowBound..fullyCompliantLowBound -> ComplianceTrend.UNDER
                in fullyCompliantHighBound..<partiallyCompliantHighBound -> ComplianceTrend.OVER
                in 0.0..<partiallyCompliantLowBound -> ComplianceTrend.UNDER
                else -> ComplianceTrend.OVER
            }

        /**
         * Because `Compliance` is sealed, this `when` needs no else. A new subclass must be added
         * here to compile.
         */
        val dimension: ComplianceDimension
            get() = when (this) {
                is Distance -> ComplianceDimension.DISTANCE
                is Duration -> ComplianceDimension.DURATION
                is TSS -> ComplianceDimension.TSS
            }

        /**
         * Each subclass re-declares `value` so that data class equality and copy use it.
         */
        data class Duration(override val value: Double) : Compliance(value)
        data class Distance(override val value: Double) : Compliance(value)
        data class TSS(override val value: Double) : Compliance(value)
    }
}
