package com.valrevio.tpapi.rest.workout

import com.google.gson.annotations.SerializedName
import com.valrevio.tpapi.rest.workout.structure.StructureDto
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * A workout as the fitness API sends it: the fields of [WorkoutSaveDto] and those only the server
 * sets.
 */
class WorkoutDto(
        val workoutId: Long,
        val athleteId: Int,
        val title: String?,
        @SerializedName("workoutTypeValueId")
        val sportType: SportTypeDto,
        val workoutDay: LocalDate,
        val startTime: LocalDateTime?,
        val startTimePlanned: LocalDateTime?,
        val isHidden: Boolean,
        val isLocked: Boolean,
        val description: String?,
        val coachComments: String?,
        val userTags: String?,
        val publicSettingValue: PublicSettingType,
        val distance: Double?,
        val distancePlanned: Double?,
        val totalTime: Double?,
        val totalTimePlanned: Double?,
        val heartRateMinimum: Int?,
        val heartRateMaximum: Int?,
        val heartRateAverage: Int?,
        val calories: Int?,
        val caloriesPlanned: Double?,
        val tssActual: Double?,
        val tssPlanned: Double?,
        val tssSource: TssSourceDto,
        @SerializedName("if")
        val ifActual: Double?,
        val ifPlanned: Double?,
        val velocityAverage: Double?,
        val velocityPlanned: Double?,
        val velocityMaximum: Double?,
        val normalizedSpeedActual: Double?,
        val normalizedPowerActual: Double?,
        val powerAverage: Short?,
        val powerMaximum: Short?,
        val energy: Double?,
        val energyPlanned: Double?,
        val elevationGain: Double?,
        val elevationGainPlanned: Double?,
        val elevationLoss: Double?,
        val elevationMinimum: Double?,
        val elevationAverage: Double?,
        val elevationMaximum: Double?,
        val torqueAverage: Double?,
        val torqueMaximum: Double?,
        val tempMin: Float?,
        val tempAvg: Float?,
        val tempMax: Float?,
        val cadenceAverage: Int?,
        val cadenceMaximum: Int?,
        val lastModifiedDate: DateTime?,
        val equipmentBikeId: Int?,
        val equipmentShoeId: Int?,
        val poolLengthOptionId: String?,
        val orderOnDay: Int?,
        val personalRecordCount: Int?,
        val sharedWorkoutInformationKey: String?,
        val complianceDurationPercent: Double?,
        val complianceDistancePercent: Double?,
        val complianceTssPercent: Double?,
        val structure: StructureDto?,
        val feeling: Int?,
        val rpe: Int?,
        /** Its comments, newest last; absent when it has none. */
        val comments: List<WorkoutCommentDto>? = null)
