/*
 * Holds one workout's planned and completed values as a mutable, serializable record that also
 * appears as an entry in the activity feed through IBaseActivity. Each with method sets one field
 * and returns the same instance, so calls chain on one object rather than producing new ones. The
 * moment the workout is shown at falls back from the actual start, to the planned start, to the
 * workout day. compareOrder uses that moment, along with the checks for planned and completed
 * data, to order workouts within a day.
 */
package com.valrevio.trainingpeaks.workout.model

import com.valrevio.tpapi.rest.workout.PublicSettingType
import com.valrevio.trainingpeaks.activityfeed.model.ActivityType
import com.valrevio.trainingpeaks.activityfeed.model.IBaseActivity
import com.valrevio.trainingpeaks.activityfeed.viewmodel.RpeFeelType
import com.valrevio.trainingpeaks.workout.model.structure.Structure
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.io.Serializable

/**
 * Every metric defaults to null, meaning not recorded, and hasPlannedData and hasCompletedData
 * test for exactly that. workoutDay defaults to LocalDateTime.now() when the constructor runs, so
 * a Workout built without arguments is dated at its creation. Equality and hashCode come from the
 * data class over these constructor properties. Because they are all var, the hash of an instance
 * changes whenever a field is set, so it moves if it is held as a key in a hash-based collection.
 */
data class Workout(
    var workoutId: Int = 0,
    var athleteId: Int = 0,
    var workoutDay: LocalDateTime = LocalDateTime.now(),
    var sportType: SportType = SportType.Other,
    var title: String? = null,
    var startTime: LocalDateTime? = null,
    var startTimePlanned: LocalDateTime? = null,
    var isHidden: Boolean = false,
    var isLocked: Boolean = false,
    var description: String? = null,
    var coachComments: String? = null,
    var userTags: String? = null,
    var workoutComments: List<WorkoutComment>? = null,
    var publicSettingValue: PublicSettingType = PublicSettingType.Private,
    var sharedWorkoutInformationKey: String? = null,

    var distance: Double? = null,
    var distancePlanned: Double? = null,
    var totalTime: Double? = null,
    var totalTimePlanned: Double? = null,
    var heartRateMinimum: Int? = null,
    var heartRateMaximum: Int? = null,
    var heartRateAverage: Int? = null,
    var calories: Int? = null,
    var caloriesPlanned: Double? = null,
    var tssActual: Double? = null,
    var tssPlanned: Double? = null,
    var tssSource: TssSource = TssSource.Undefined,
    var ifActual: Double? = null,
    var ifPlanned: Double? = null,

    var velocityAverage: Double? = null,
    var velocityPlanned: Double? = null,
    var velocityMaximum: Double? = null,
    var normalizedSpeedActual: Double? = null,
    var normalizedPowerActual: Double? = null,
    var powerAverage: Short? = null,
    var powerMaximum: Short? = null,
    var energy: Double? = null,
    var energyPlanned: Double? = null,
    var elevationGain: Double? = null,
    var elevationGainPlanned: Double? = null,
    var elevationLoss: Double? = null,
    var elevationMinimum: Double? = null,
    var elevationAverage: Double? = null,
    var elevationMaximum: Double? = null,
    var torqueAverage: Double? = null,
    var torqueMaximum: Double? = null,
    var tempMin: Float? = null,
    var tempAvg: Float? = null,
    var tempMax: Float? = null,
    var cadenceAverage: Int? = null,
    var cadenceMaximum: Int? = null,
    var lastModifiedDate: DateTime? = null,

    var equipmentBikeId: Int? = null,
    var equipmentShoeId: Int? = null,
    var tinyUrlString: String? = null,
    var complianceDurationPercent: Double? = null,
    var complianceDistancePercent: Double? = null,
    var complianceTssPercent: Double? = null,
    var orderOnDay: Int? = null,
    var personalRecordCount: Int = 0,

    var structure: Structure? = null,
    var feeling: RpeFeelType? = null,
    var rpe: Int? = null

) : IBaseActivity, Serializable {

    // Fixed to Workout for every instance. Declared in the body, it is left out of equals,
    // hashCode, toString and copy.
    override val activityType = ActivityType.Workout

    // Returns the first non-null of startTime, startTimePlanned and workoutDay, so the result is
    // never null. For example, with startTime null and startTimePlanned at 07:00, it gives 07:00
    // even if workoutDay holds midnight.
    override fun getActivityDateTime(): LocalDateTime {
        return this.startTime ?: this.startTimePlanned ?: this.workoutDay
    }

    // The feed identifies the workout by workoutId, which stays 0 until it is set.
    override fun getActivityId(): Int {
        return this.workoutId
    }

    // The moment the workout shows at, as getActivityDateTime gives it; its date is the workout day's.
    val dateTime: LocalDateTime
        get() = getActivityDateTime()

    // Taken only from workoutDay with the time dropped. startTime and startTimePlanned play no
    // part here.
    val date: LocalDate
        get() = workoutDay.toLocalDate()

    // Like every with method below, this changes the receiver in place and returns it. Any other
    // holder of the same reference sees the new value too.
    fun withWorkoutId(workoutId: Int): Workout {
        this.workoutId = workoutId
        return this
    }

    fun withAthleteId(athleteId: Int): Workout {
        this.athleteId = athleteId
        return this
    }

    fun withTitle(title: String?): Workout {
        this.title = title
        return this
    }

    fun withSportType(workoutTypeValueId: SportType): Workout {
        this.sportType = workoutTypeValueId
        return this
    }

    fun withWorkoutDay(workoutDay: LocalDateTime): Workout {
        this.workoutDay = workoutDay
        return this
    }

    fun withStartTime(startTime: LocalDateTime?): Workout {
        this.startTime = startTime
        return this
    }

    fun withStartTimePlanned(startTimePlanned: LocalDateTime?): Workout {
        this.startTimePlanned = startTimePlanned
        return this
    }

    fun withIsHidden(isHidden: Boolean): Workout {
        this.isHidden = isHidden
        return this
    }

    fun withUserTags(userTags: String?): Workout {
        this.userTags = userTags
        return this
    }

    fun withDescription(description: String?): Workout {
        this.description = description
        return this
    }

    fun withCoachComments(coachComments: String?): Workout {
        this.coachComments = coachComments
        return this
    }

    fun withWorkoutComments(workoutComments: List<WorkoutComment>?): Workout {
        this.workoutComments = workoutComments
        return this
    }

    fun withPublicSettingValue(publicSettingType: PublicSettingType): Workout {
        this.publicSettingValue = publicSettingType
        return this
    }

    fun withSharedWorkoutInformationKey(sharedWorkoutInformationKey: String?): Workout {
        this.sharedWorkoutInformationKey = sharedWorkoutInformationKey
        return this
    }

    fun withDistance(distance: Double?): Workout {
        this.distance = distance
        return this
    }

    fun withDistancePlanned(distancePlanned: Double?): Workout {
        this.distancePlanned = distancePlanned
        return this
    }

    fun withTotalTime(totalTime: Double?): Workout {
        this.totalTime = totalTime
        return this
    }

    fun withTotalTimePlanned(totalTimePlanned: Double?): Workout {
        this.totalTimePlanned = totalTimePlanned
        return this
    }

    fun withHeartRateMinimum(heartRateMinimum: Int?): Workout {
        this.heartRateMinimum = heartRateMinimum
        return this
    }

    fun withHeartRateMaximum(heartRateMaximum: Int?): Workout {
        this.heartRateMaximum = heartRateMaximum
        return this
    }

    fun withHeartRateAverage(heartRateAverage: Int?): Workout {
        this.heartRateAverage = heartRateAverage
        return this
    }

    fun withCalories(calories: Int?): Workout {
        this.calories = calories
        return this
    }

    fun withCaloriesPlanned(caloriesPlanned: Double?): Workout {
        this.caloriesPlanned = caloriesPlanned
        return this
    }

    fun withTssActual(tssActual: Double?): Workout {
        this.tssActual = tssActual
        return this
    }

    fun withTssPlanned(tssPlanned: Double?): Workout {
        this.tssPlanned = tssPlanned
        return this
    }

    fun withTssSource(tssSource: TssSource): Workout {
        this.tssSource = tssSource
        return this
    }

    fun withIfActual(ifActual: Double?): Workout {
        this.ifActual = ifActual
        return this
    }

    fun withIfPlanned(ifPlanned: Double?): Workout {
        this.ifPlanned = ifPlanned
        return this
    }

    fun withVelocityAverage(velocityAverage: Double?): Workout {
        this.velocityAverage = velocityAverage
        return this
    }

    fun withVelocityPlanned(velocityPlanned: Double?): Workout {
        this.velocityPlanned = velocityPlanned
        return this
    }

    fun withVelocityMaximum(velocityMaximum: Double?): Workout {
        this.velocityMaximum = velocityMaximum
        return this
    }

    fun withNormalizedSpeedActual(normalizedSpeedActual: Double?): Workout {
        this.normalizedSpeedActual = normalizedSpeedActual
        return this
    }

    fun withNormalizedPowerActual(normalizedPowerActual: Double?): Workout {
        this.normalizedPowerActual = normalizedPowerActual
        return this
    }

    fun withPowerAverage(powerAverage: Short?): Workout {
        this.powerAverage = powerAverage
        return this
    }

    fun withPowerMaximum(powerMaximum: Short?): Workout {
        this.powerMaximum = powerMaximum
        return this
    }

    fun withEnergy(energy: Double?): Workout {
        this.energy = energy
        return this
    }

    fun withEnergyPlanned(energyPlanned: Double?): Workout {
        this.energyPlanned = energyPlanned
        return this
    }

    fun withElevationGain(elevationGain: Double?): Workout {
        this.elevationGain = elevationGain
        return this
    }

    fun withElevationGainPlanned(elevationGainPlanned: Double?): Workout {
        this.elevationGainPlanned = elevationGainPlanned
        return this
    }

    fun withElevationLoss(elevationLoss: Double?): Workout {
        this.elevationLoss = elevationLoss
        return this
    }

    fun withElevationMinimum(elevationMinimum: Double?): Workout {
        this.elevationMinimum = elevationMinimum
        return this
    }

    fun withElevationAverage(elevationAverage: Double?): Workout {
        this.elevationAverage = elevationAverage
        return this
    }

    fun withElevationMaximum(elevationMaximum: Double?): Workout {
        this.elevationMaximum = elevationMaximum
        return this
    }

    fun withTorqueAverage(torqueAverage: Double?): Workout {
        this.torqueAverage = torqueAverage
        return this
    }

    fun withTorqueMaximum(torqueMaximum: Double?): Workout {
        this.torqueMaximum = torqueMaximum
        return this
    }

    fun withTempMin(tempMin: Float?): Workout {
        this.tempMin = tempMin
        return this
    }

    fun withTempAvg(tempAvg: Float?): Workout {
        this.tempAvg = tempAvg
        return this
    }

    fun withTempMax(tempMax: Float?): Workout {
        this.tempMax = tempMax
        return this
    }

    fun withCadenceAverage(cadenceAverage: Int?): Workout {
        this.cadenceAverage = cadenceAverage
        return this
    }

    fun withCadenceMaximum(cadenceMaximum: Int?): Workout {
        this.cadenceMaximum = cadenceMaximum
        return this
    }

    fun withLastModifiedDate(lastModifiedDate: DateTime?): Workout {
        this.lastModifiedDate = lastModifiedDate
        return this
    }

    fun withTinyUrlString(tinyUrlString: String?): Workout {
        this.tinyUrlString = tinyUrlString
        return this
    }

    fun withIsLocked(isLocked: Boolean): Workout {
        this.isLocked = isLocked
        return this
    }

    fun withEquipmentBikeId(equipmentBikeId: Int?): Workout {
        this.equipmentBikeId = equipmentBikeId
        return this
    }

    fun withEquipmentShoeId(equipmentShoeId: Int?): Workout {
        this.equipmentShoeId = equipmentShoeId
        return this
    }

    // True as soon as any one of these eight planned figures is non-null. Only null is tested, so
    // a planned value of 0.0 still counts as planned data. Heart rate, power and cadence have no
    // planned counterpart and are not checked.
    fun hasPlannedData(): Boolean =
        caloriesPlanned != null
                || distancePlanned != null
                || energyPlanned != null
                || ifPlanned != null
                || tssPlanned != null
                || velocityPlanned != null
                || elevationGainPlanned != null
                || totalTimePlanned != null

    // The completed-side mirror of hasPlannedData, with velocityAverage standing in for velocity.
    // A workout with only heart rate, power or cadence recorded returns false, and compareOrder
    // then treats it as planned-only.
    fun hasCompletedData(): Boolean =
        calories != null
                || distance != null
                || energy != null
                || ifActual != null
                || tssActual != null
                || velocityAverage != null
                || elevationGain != null
                || totalTime != null

    fun withComplianceDurationPercent(complianceDurationPercent: Double?): Workout {
        this.complianceDurationPercent = complianceDurationPercent
        return this
    }

    fun withComplianceDistancePercent(complianceDistancePercent: Double?): Workout {
        this.complianceDistancePercent = complianceDistancePercent
        return this
    }

    fun withComplianceTssPercent(complianceTssPercent: Double?): Workout {
        this.complianceTssPercent = complianceTssPercent
        return this
    }

    fun withOrderOnDay(orderOnDay: Int?): Workout {
        this.orderOnDay = orderOnDay
        return this
    }

    fun withPersonalRecordCount(personalRecordCount: Int): Workout {
        this.personalRecordCount = personalRecordCount
        return this
    }

    fun withRpeFeelType(feeling: RpeFeelType?): Workout {
        this.feeling = feeling
        return this
    }

    fun withRpe(rpe: Int?): Workout {
        this.rpe = rpe
        return this
    }

    // Completed workouts sort before planned-only ones; ties fall back to the workout id.
    fun compareOrder(workout: Workout): Int {
        // Negative means this workout goes first, positive means the other does, and zero means
        // they are equal.
        var result: Int
        // The detailed comparison runs only when both workouts fall in the same group, both
        // completed or both planned-only.
        if (hasCompletedData() == workout.hasCompletedData()) {
            if (hasCompletedData()) {
                // Completed workouts are ordered by the moment from getActivityDateTime first,
                // then by orderOnDay when those moments are equal.
                result = getActivityDateTime().compareTo(workout.getActivityDateTime())
                if (result == 0) {
                    result = nullableCompareTo(orderOnDay, workout.orderOnDay)
                }
            } else {
                // Planned-only workouts use orderOnDay first and the planned start second. With
                // nullableCompareTo, a workout missing either value goes after one that has it.
                result = nullableCompareTo(orderOnDay, workout.orderOnDay)
                if (result == 0) {
                    result = nullableCompareTo(startTimePlanned, workout.startTimePlanned)
                }
            }

            if (result == 0) {
                // This is the last tie-break. For ids 12 and 30 it gives -18, so the workout with
                // id 12 comes first.
                result = workoutId - workout.workoutId
            }
        }
        else if (hasCompletedData()) {
            // Only this workout has completed data, so it goes before the planned-only one. For
            // example, completed A compared with planned-only B gives -1.
            result = -1
        }
        else {
            // The other workout is completed and this one is planned-only, so this one goes after
            // it.
            result = 1
        }

        return result
    }

    // Non-null values sort before null ones.
    private fun <T : Comparable<T>> nullableCompareTo(a: T?, b: T?): Int {
        // A present value goes before a missing one. For example, comparing orderOnDay 2 with null
        // gives -1.
        if (a != null && b == null) {
            return -1
        }

        // The mirror case: a missing value on this side goes after a present one on the other.
        if (a == null && b != null) {
            return 1
        }

        // Both mixed cases have already returned, so a null a here means both are null and the two
        // count as equal.
        if (a == null) {
            return 0
        }

        // The b!! cannot throw, because the case of a non-null a with a null b returned at the
        // first check.
        return a.compareTo(b!!)
    }

    fun withStructure(structure: Structure?): Workout {
        this.structure = structure
        return this
    }

    // True only when a structure is set, it is marked isNewStructure, and its polyline holds at
    // least one element. Because structure is a mutable property, Kotlin will not smart-cast it
    // after the null check, so each access reads it again with !!.
    fun hasNewStructuredWorkout() =
        structure != null
                && structure!!.isNewStructure
                && !structure!!.polyline.isEmpty()

    // Builds a new Workout through the data class copy, carrying the current value of every
    // constructor property. activityType is set again by the class body.
    public override fun deepCopy(): Workout {
        return this.copy()
    }
}
