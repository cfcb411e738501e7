/*
 * Holds one item of an exercise library: its two ids, its sport, its planned metrics and an
 * optional workout structure.
 */
package com.valrevio.trainingpeaks.exerciselibrary.model

import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.model.structure.Structure

/**
 * Only the ids and sportType are non-null, so callers must handle every other field being absent.
 */
class Exercise(
    val exerciseLibraryId: Int,
    val exerciseLibraryItemId: Int,
    val itemName: String?,
    val itemType: Int?,
    val sportType: SportType,
    val distancePlanned: Double?,
    val totalTimePlanned: Double?,
    val caloriesPlanned: Double?,
    val tssPlanned: Double?,
    val ifPlanned: Double?,
    val velocityPlanned: Double?,
    val energyPlanned: Double?,
    val elevationGainPlanned: Double?,
    val description: String?,
    val structure: Structure?
)
