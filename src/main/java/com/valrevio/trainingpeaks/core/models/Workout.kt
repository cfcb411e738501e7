/*
 * Immutable value for one workout, carrying its date, sport, duration, distance, TSS, compliance,
 * completion flag and intensity data.
 */
package com.valrevio.trainingpeaks.core.models

import com.valrevio.trainingpeaks.core.common.Tagged
import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * Description defaults to null, and structure and intensities default to empty lists, so callers
 * pass only the remaining fields.
 */
data class Workout(
	val id: Tagged<Workout, Int>,
	val date: Instant,
	val title: String,
	val description: String? = null,
	val sportsType: SportsType,
	val compliance: ComplianceType,
	val dimension: ComplianceDimension,
	val duration: Duration,
	val distance: Int?,
	val tss: TSSValue,
	val structure: List<PolylinePoint> = listOf(),
	val isCompleted: Boolean,
	val metric: IntensityMetric,
	val intensities: List<IntensityScale> = listOf()
) {
	/**
	 * An empty companion gives extensions a Workout.Companion receiver.
	 */
	companion object
}
