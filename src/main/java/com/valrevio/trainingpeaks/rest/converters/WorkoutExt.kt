/*
 * Converts workouts between the REST DTOs and the app model in both directions, together with
 * their sport type, TSS source and comments. Enums cross over by constant name. The workout day
 * becomes a date-time at local midnight on the way in and a plain date on the way out. The RPE
 * feeling travels as its analytics value, and a structure, when present, converts through
 * toModelStructure and toApiStructure.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.workout.SportTypeDto
import com.valrevio.tpapi.rest.workout.TssSourceDto
import com.valrevio.tpapi.rest.workout.WorkoutCommentDto
import com.valrevio.tpapi.rest.workout.WorkoutDto
import com.valrevio.tpapi.rest.workout.WorkoutSaveDto
import com.valrevio.trainingpeaks.activityfeed.viewmodel.RpeFeelType
import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.model.TssSource
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.workout.model.WorkoutComment

/**
 * Reading a workout: the Long id is narrowed with toInt, which keeps only the low 32 bits when the
 * id exceeds the Int range. A null personal record count becomes 0, while null comments or
 * structure stay null. The feeling is the first RpeFeelType whose analyticsValue equals the DTO's
 * value, or null if none matches. The TSS source is looked up by name, and valueOf throws
 * IllegalArgumentException for a name TssSource lacks.
 */
internal fun WorkoutDto.toModelWorkout() = Workout(
    workoutId = workoutId.toInt(),
    athleteId = athleteId,
    workoutDay = workoutDay.toLocalDateTime(org.joda.time.LocalTime.MIDNIGHT),
    sportType = sportType.toModelSportType(),
    title = title,
    startTime = startTime,
    startTimePlanned = startTimePlanned,
    isHidden = isHidden,
    isLocked = isLocked,
    description = description,
    coachComments = coachComments,
    userTags = userTags,
    publicSettingValue = publicSettingValue,
    sharedWorkoutInformationKey = sharedWorkoutInformationKey,
    distance = distance,
    distancePlanned = distancePlanned,
    totalTime = totalTime,
    totalTimePlanned = totalTimePlanned,
    heartRateMinimum = heartRateMinimum,
    heartRateMaximum = heartRateMaximum,
    heartRateAverage = heartRateAverage,
    calories = calories,
    caloriesPlanned = caloriesPlanned,
    tssActual = tssActual,
    tssPlanned = tssPlanned,
    tssSource = TssSource.valueOf(tssSource.name),
    ifActual = ifActual,
    ifPlanned = ifPlanned,
    velocityAverage = velocityAverage,
    velocityPlanned = velocityPlanned,
    velocityMaximum = velocityMaximum,
    normalizedSpeedActual = normalizedSpeedActual,
    normalizedPowerActual = normalizedPowerActual,
    powerAverage = powerAverage,
    powerMaximum = powerMaximum,
    energy = energy,
    energyPlanned = energyPlanned,
    elevationGain = elevationGain,
    elevationGainPlanned = elevationGainPlanned,
    elevationLoss = elevationLoss,
    elevationMinimum = elevationMinimum,
    elevationAverage = elevationAverage,
    elevationMaximum = elevationMaximum,
    torqueAverage = torqueAverage,
    torqueMaximum = torqueMaximum,
    tempMin = tempMin,
    tempAvg = tempAvg,
    tempMax = tempMax,
    cadenceAverage = cadenceAverage,
    cadenceMaximum = cadenceMaximum,
    lastModifiedDate = lastModifiedDate,
    equipmentBikeId = equipmentBikeId,
    equipmentShoeId = equipmentShoeId,
    complianceDurationPercent = complianceDurationPercent,
    complianceDistancePercent = complianceDistancePercent,
    complianceTssPercent = complianceTssPercent,
    orderOnDay = orderOnDay,
    personalRecordCount = personalRecordCount ?: 0,
    structure = structure?.toModelStructure(),
    feeling = RpeFeelType.values().firstOrNull { it.analyticsValue == feeling },
    rpe = rpe,
    workoutComments = comments?.toModelWorkoutComments()
)

/**
 * Saving a workout: the arguments are positional, so their order has to follow WorkoutSaveDto's
 * parameters exactly. The date-time is cut back to its date, and a literal null fills the slot
 * after equipmentShoeId. orderOnDay, personalRecordCount, sharedWorkoutInformationKey and the
 * comments are not sent.
 */
internal fun Workout.toApiWorkout() = WorkoutSaveDto(
    workoutId.toLong(), athleteId, title, sportType.toApiSportType(), workoutDay.toLocalDate(),
    startTime, startTimePlanned, isHidden, isLocked, description, coachComments, userTags,
    publicSettingValue, distance, distancePlanned, totalTime, totalTimePlanned, heartRateMinimum,
    heartRateMaximum, heartRateAverage, calories, caloriesPlanned, tssActual, tssPlanned,
    TssSourceDto.valueOf(tssSource.name), ifActual, ifPlanned, velocityAverage, velocityPlanned,
    velocityMaximum, normalizedSpeedActual, normalizedPowerActual, powerAverage, powerMaximum,
    energy, energyPlanned, elevationGain, elevationGainPlanned, elevationLoss, elevationMinimum,
    elevationAverage, elevationMaximum, torqueAverage, torqueMaximum, tempMin, tempAvg, tempMax,
    cadenceAverage, cadenceMaximum, lastModifiedDate, equipmentBikeId, equipmentShoeId, null,
    complianceDurationPercent, complianceDistancePercent, complianceTssPercent,
    structure?.toApiStructure(), feeling?.analyticsValue, rpe
)

/** SportTypeDto names every sport as SportType does. */
internal fun List<WorkoutCommentDto>.toModelWorkoutComments(): MutableList<WorkoutComment> =
    mapTo(ArrayList()) { WorkoutComment(it.id, it.workoutId, it.commenterPersonId, it.isCoach, it.dateCreated, it.comment, it.firstName, it.lastName) }

/**
 * Maps by constant name; valueOf throws IllegalArgumentException when SportType has no constant of
 * that name.
 */
internal fun SportTypeDto.toModelSportType() = SportType.valueOf(name)

/**
 * The reverse lookup; a SportType whose name SportTypeDto lacks throws the same way.
 */
internal fun SportType.toApiSportType() = SportTypeDto.valueOf(name)
