/*
 * Holds one exercise library item as Gson reads it from JSON. It carries the library and item ids,
 * a name and type, the sport type, planned metrics, a description and an optional workout
 * structure.
 */
package com.valrevio.tpapi.rest.exerciselib

import com.google.gson.annotations.SerializedName
import com.valrevio.tpapi.rest.workout.SportTypeDto
import com.valrevio.tpapi.rest.workout.structure.StructureDto

class ExerciseDto(
        val exerciseLibraryId: Int,
        val exerciseLibraryItemId: Int,
        val itemName: String?,
        val itemType: Int?,
        @SerializedName("workoutTypeId") val sportType: SportTypeDto,
        val distancePlanned: Double?,
        val totalTimePlanned: Double?,
        val caloriesPlanned: Double?,
        val tssPlanned: Double?,
        val ifPlanned: Double?,
        val velocityPlanned: Double?,
        val energyPlanned: Double?,
        val elevationGainPlanned: Double?,
        val description: String?,
        val structure: StructureDto?)
