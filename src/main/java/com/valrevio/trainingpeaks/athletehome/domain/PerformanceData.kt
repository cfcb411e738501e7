/*
 * Holds one workoutDay's values as doubles: actual and planned tss and if, plus ctl, atl and tsb.
 */
package com.valrevio.trainingpeaks.athletehome.domain

data class PerformanceData(
    val workoutDay: String,
    val tssActual: Double,
    val tssPlanned: Double,
    val ctl: Double,
    val atl: Double,
    val tsb: Double,
    val ifActual: Double,
    val ifPlanned: Double,
)
