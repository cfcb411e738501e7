/*
 * Decides whether a workout qualifies by chaining short-circuit checks. A workout must have a
 * structure and a primary intensity metric, no completed data, and a date no earlier than today.
 * The metric must not be RPE, and the structure must be new-style with a non-empty polyline. The
 * sport must be one of four types, and the athlete must have a threshold in the zone set that
 * matches the metric.
 */
package com.valrevio.trainingpeaks.workout.business

import com.valrevio.trainingpeaks.core.model.user.Athlete
import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.model.SportType.*
import com.valrevio.trainingpeaks.workout.model.Workout
import com.valrevio.trainingpeaks.workout.model.structure.PrimaryIntensityMetric
import com.valrevio.trainingpeaks.workout.model.structure.PrimaryIntensityMetric.*
import com.valrevio.trainingpeaks.workout.model.structure.Structure
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class GarminEligibilityChecker() {

    fun isWorkoutEligible(workout: Workout, athlete: Athlete): Boolean {
        // A missing structure or intensity metric rejects the workout before any other check runs.
        val structure = workout.structure ?: return false

        val intensityMetric = structure.primaryIntensityMetric ?: return false

        // The cutoff is today at midnight in the default time zone. A workout at 06:00 today
        // passes, while one at 23:00 yesterday fails.
        return !workout.hasCompletedData() &&
                !workout.dateTime.isBefore(LocalDate.now().toLocalDateTime(LocalTime.MIDNIGHT)) &&
                intensityMetric != Rpe &&
                hasRelevantStructure(structure) &&
                isEligibleSportType(workout.sportType) &&
                athleteHasCorrectThreshold(athlete, workout.sportType, intensityMetric)
    }

    private fun isEligibleSportType(sportType: SportType): Boolean {
        // The when has no else, so any new SportType value must be listed here before the code
        // compiles.
        return when (sportType) {
            Bike, MountainBike, Run, Walk -> true
            Swim, Brick, CrossTrain, Race, DayOff, Strength, Custom, CrossCountrySki, Rowing, Other -> false
        }
    }

    private fun hasRelevantStructure(structure: Structure): Boolean {
        return structure.isNewStructure && structure.polyline.isNotEmpty()
    }

    private fun athleteHasCorrectThreshold(athlete: Athlete, sportType: SportType, intensityMetric: PrimaryIntensityMetric): Boolean {
        val athleteSettings = athlete.settings ?: return false

        // One zone with a non-null threshold is enough; if there are no zones, any() returns
        // false. RPE is already rejected by the caller.
        return when (intensityMetric) {
            PercentOfMaxHr, PercentOfThresholdHr ->
                athleteSettings.getHeartRateZonesWithZoneType(sportType).any { it.threshold != null }
            PercentOfFtp ->
                athleteSettings.getPowerZonesWithZoneType(sportType).any { it.threshold != null }
            PercentOfThresholdPace ->
                athleteSettings.getSpeedZonesWithZoneType(sportType).any { it.threshold != null }
            Rpe ->
                false
        }
    }
}
