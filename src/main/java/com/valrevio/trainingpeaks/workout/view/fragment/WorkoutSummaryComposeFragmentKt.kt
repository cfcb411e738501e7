/*
 * Adapts legacy workout models to the types the workout detail screen takes. The DetailWorkout
 * mapper copies the id, title, description and sport onto a value built with fake, and it fills in
 * defaults when the title or description is missing. The sport itself goes through the one-to-one
 * SportsType mapping below.
 */
package com.valrevio.trainingpeaks.workout.view.fragment

import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.core.common.Tagged
import com.valrevio.trainingpeaks.core.models.SportsType
import com.valrevio.trainingpeaks.feature.workoutsummary.fakes.fake
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail.DetailWorkout

import kotlinx.datetime.LocalDateTime

fun DetailWorkout.Companion.fromLegacy(workout: Workout): DetailWorkout {
    val dateTime = LocalDateTime(
        workout.dateTime.year,
        workout.dateTime.monthOfYear,
        workout.dateTime.dayOfMonth,
        workout.dateTime.hourOfDay,
        workout.dateTime.minuteOfHour,
        workout.dateTime.secondOfMinute
    )
    // A null title becomes "Workout" and a null description becomes an empty string, so the detail
    // always gets non-null text.
    return DetailWorkout.fake(
        tagged = Tagged(workout.workoutId.toInt()),
        title = workout.title ?: "Workout",
        description = workout.description ?: "",
        sportType = SportsType.fromLegacy(workout.sportType),
    )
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
        SportType.StructuredStrength -> SportsType.StructuredStrength
    }
