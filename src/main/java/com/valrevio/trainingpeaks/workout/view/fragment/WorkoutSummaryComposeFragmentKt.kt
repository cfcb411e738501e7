/*
 * Adapts legacy workout models to the types the workout detail screen takes. The DetailWorkout
 * mapper copies the id, athlete, date, title, description and sport, and the planned and completed
 * duration, distance, TSS and calories; a workout with no completed value has no completed part. The sport
 * itself goes through the one-to-one SportsType mapping below.
 */
package com.valrevio.trainingpeaks.workout.view.fragment

import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.model.TssSource
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.core.common.Tagged
import com.valrevio.trainingpeaks.core.common.measurement.Measurement
import com.valrevio.trainingpeaks.core.common.measurement.UnitEnergy
import com.valrevio.trainingpeaks.core.common.measurement.UnitLength
import com.valrevio.trainingpeaks.core.models.SportsType
import com.valrevio.trainingpeaks.core.models.TSSValue
import com.valrevio.trainingpeaks.core.models.User
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail.Completed
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail.DetailWorkout
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail.Metric

import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.hours

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

fun DetailWorkout.Companion.fromLegacy(workout: Workout): DetailWorkout {
    val dateTime = LocalDateTime(
        workout.dateTime.year,
        workout.dateTime.monthOfYear,
        workout.dateTime.dayOfMonth,
        workout.dateTime.hourOfDay,
        workout.dateTime.minuteOfHour,
        workout.dateTime.secondOfMinute
    )
    val completedMetrics = metrics(workout.totalTime, workout.distance, workout.tssActual, workout.tssSource, workout.calories?.toDouble())
    // A null title becomes "Workout" and a null description becomes an empty string, so the detail
    // always gets non-null text.
    return DetailWorkout(
        id = Tagged(workout.workoutId),
        athleteID = User.ID(workout.athleteId),
        date = dateTime.toInstant(TimeZone.currentSystemDefault()),
        title = workout.title ?: "Workout",
        description = workout.description ?: "",
        type = SportsType.fromLegacy(workout.sportType),
        plannedMetics = metrics(workout.totalTimePlanned, workout.distancePlanned, workout.tssPlanned, workout.tssSource, workout.caloriesPlanned),
        completed = if (completedMetrics.isEmpty()) null else Completed(metrics = completedMetrics),
    )
}

/**
 * The legacy workout keeps time in hours, distance in meters, TSS as a number and calories in
 * kilocalories; a missing value gives no metric.
 */
private fun metrics(hours: Double?, meters: Double?, tss: Double?, tssSource: TssSource, kilocalories: Double?): List<Metric> = listOfNotNull(
    hours?.let { Metric.Duration(it.hours) },
    meters?.let { Metric.Distance(Measurement(it, UnitLength.meters)) },
    tss?.let { Metric.TSS(tssValue(it.roundToInt(), tssSource)) },
    kilocalories?.let { Metric.Calories(Measurement(it, UnitEnergy.kilocalories)) },
)

private fun tssValue(score: Int, tssSource: TssSource): TSSValue = when (tssSource) {
    TssSource.Undefined -> TSSValue.Undefined(score)
    TssSource.Power -> TSSValue.Power(score)
    TssSource.Run -> TSSValue.Run(score)
    TssSource.Swim -> TSSValue.Swim(score)
    TssSource.HeartRate -> TSSValue.HeartRate(score)
    TssSource.Trimps -> TSSValue.Trimps(score)
}

/**
 * The when has no else branch, so as an expression it must cover every SportType. Adding a legacy
 * sport type without a matching line here stops compilation.
 */
fun SportsType.Companion.fromLegacy(sportType: SportType): SportsType =
    when (sportType) {
        SportType.Run -> SportsType.Running
        SportType.Bike -> SportsType.Cycling
        SportType.Swim -> SportsType.Swimming
        SportType.Brick -> SportsType.Brick
        SportType.CrossTrain -> SportsType.XTrain
        SportType.Race -> SportsType.Race
        SportType.DayOff -> SportsType.DayOff
        SportType.MountainBike -> SportsType.MTB
        SportType.Strength -> SportsType.StrengthTraining
        SportType.Custom -> SportsType.Custom
        SportType.CrossCountrySki -> SportsType.XCSki
        SportType.Rowing -> SportsType.Rowing
        SportType.Other -> SportsType.Other
        SportType.Walk -> SportsType.Walking
    }
