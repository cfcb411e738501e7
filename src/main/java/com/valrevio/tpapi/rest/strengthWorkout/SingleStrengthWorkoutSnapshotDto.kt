/*
 * Holds total and completed counts of blocks, sets and prescriptions for one strength workout.
 */
package com.valrevio.tpapi.rest.strengthWorkout

class SingleStrengthWorkoutSnapshotDto(
    val totalBlocks: Int?,
    val completedBlocks: Int?,
    val totalSets: Int?,
    val completedSets: Int?,
    val totalPrescriptions: Int?,
    val completedPrescriptions: Int?

)
