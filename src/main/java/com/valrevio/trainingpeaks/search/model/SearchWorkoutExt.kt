/*
 * Maps search filters to the REST search payload, and a search hit to the app's Workout.
 */
package com.valrevio.trainingpeaks.search.model

import com.valrevio.tpapi.rest.search.SearchPayload
import com.valrevio.tpapi.rest.search.SearchWorkoutDto
import com.valrevio.trainingpeaks.rest.converters.toModelSportType
import com.valrevio.trainingpeaks.workout.model.Workout
import org.joda.time.LocalTime

/**
 * Each filter passes through unchanged, nulls included; only the names differ, keywordPhrase
 * becoming keywords and ElGain becoming ElevationGain.
 */
fun SearchOptions.mapToSearchPayload() = SearchPayload(
    athleteId = athleteId,
    keywords = keywordPhrase,
    startDate = startDate,
    endDate = endDate,
    minDistance = minDistance,
    maxDistance = maxDistance,
    minTotalTime = minTotalTime,
    maxTotalTime = maxTotalTime,
    minTss = minTss,
    maxTss = maxTss,
    minElevationGain = minElGain,
    maxElevationGain = maxElGain
)

/**
 * A hit carries only these fields; every other Workout property keeps its default.
 */
fun SearchWorkoutDto.mapToWorkout() = Workout(
    workoutId = workoutId.toInt(),
    athleteId = athleteId,
    workoutDay = workoutDay.toLocalDateTime(LocalTime.MIDNIGHT),
    sportType = sportType.toModelSportType(),
    title = title,
    description = description,
    coachComments = coachComments,
    distance = distance,
    totalTime = totalTime,
    tssActual = tssActual,
    elevationGain = elevationGain
)
