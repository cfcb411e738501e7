/*
 * Converts time-span range statistics from their REST DTO form into the workout model, either one
 * at a time or as a whole list. The list converter runs each element through the single-item
 * converter. That converter starts from a new TimeSpanRangeStats and copies each DTO value across
 * through a chain of with-calls, where each call's result receives the next call. Only the TSS
 * source value is translated rather than copied: it goes through the private enum mapping below,
 * and a null source stays null because of the safe call.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.workout.detaildata.TimeSpanRangeStatsDto
import com.valrevio.tpapi.rest.workout.TssSourceDto
import com.valrevio.trainingpeaks.workout.model.detaildata.TimeSpanRangeStats
import com.valrevio.trainingpeaks.workout.model.TssSource

/**
 * Produces one model per DTO in the same order, so an empty input gives an empty list.
 */
internal fun List<TimeSpanRangeStatsDto>.toModelTimeSpanRangeStatsList(): List<TimeSpanRangeStats> {
    return this.map { it.toModelTimeSpanRangeStats() }
}

/**
 * Numeric values, names and labels are forwarded exactly as the DTO holds them, because this
 * function does no unit conversion, rounding or defaulting of its own.
 */
internal fun TimeSpanRangeStatsDto.toModelTimeSpanRangeStats(): TimeSpanRangeStats {
    // The value returned is whatever the last with-call in the chain returns, so every with-call
    // must return the object that the next field is set on.
    return TimeSpanRangeStats()
        .withBegin(this.begin)
        .withEnd(this.end)
        .withStoppedTime(this.stoppedTime)
        .withElapsedTime(this.elapsedTime)
        .withName(this.name)
        .withAverageCadence(this.averageCadence)
        .withAverageElevation(this.averageElevation)
        .withAverageHeartRate(this.averageHeartRate)
        .withAveragePower(this.averagePower)
        .withAverageSpeed(this.averageSpeed)
        .withAverageTemp(this.averageTemp)
        .withAverageTorque(this.averageTorque)
        .withCalories(this.calories)
        .withDistance(this.distance)
        .withElevationGain(this.elevationGain)
        .withElevationLoss(this.elevationLoss)
        .withGrade(this.grade)
        .withIntensityFactorActual(this.intensityFactorActual)
        .withMaximumCadence(this.maximumCadence)
        .withMaximumElevation(this.maximumElevation)
        .withMaximumHeartRate(this.maximumHeartRate)
        .withMaximumPower(this.maximumPower)
        .withMaximumSpeed(this.maximumSpeed)
        .withMaximumTemp(this.maximumTemp)
        .withMaximumTorque(this.maximumTorque)
        .withMinimumCadence(this.minimumCadence)
        .withMinimumElevation(this.minimumElevation)
        .withMinimumHeartRate(this.minimumHeartRate)
        .withMinimumPower(this.minimumPower)
        .withMinimumSpeed(this.minimumSpeed)
        .withMinimumTemp(this.minimumTemp)
        .withMinimumTorque(this.minimumTorque)
        .withNormalizedPowerActual(this.normalizedPowerActual)
        .withNormalizedSpeedActual(this.normalizedSpeedActual)
        .withRangeLabel(this.rangeLabel)
        .withTrainingStressScoreActual(this.trainingStressScoreActual)
        .withTrainingStressScoreActualSource(this.trainingStressScoreActualSource?.toModelTssSource())
        .withEfficiencyFactor(this.efficiencyFactor)
        .withEnergy(this.energy)
        .withEnergyRight(this.energyRight)
        .withPowerPulseDecoupling(this.powerPulseDecoupling)
        .withSpeedPulseDecoupling(this.speedPulseDecoupling)
        .withPowerBalanceLeft(this.powerBalanceLeft)
        .withPowerBalanceRight(this.powerBalanceRight)
        .withVam(this.vam)
        .withVamPerKg(this.vamPerKg)
        .withVamWattsPerKg(this.vamWattsPerKg)
        .withWattsPerKg(this.wattsPerKg)
        .withVi(this.vi)
}

/**
 * This when has no else branch, so a new TssSourceDto constant stops compilation
 * until it is mapped here.
 */
private fun TssSourceDto.toModelTssSource(): TssSource {
    // Each DTO constant maps to the model constant of the same name; for example,
    // TssSourceDto.Trimps becomes TssSource.Trimps.
    return when (this) {
        TssSourceDto.Undefined -> TssSource.Undefined
        TssSourceDto.Power -> TssSource.Power
        TssSourceDto.Run -> TssSource.Run
        TssSourceDto.Swim -> TssSource.Swim
        TssSourceDto.HeartRate -> TssSource.HeartRate
        TssSourceDto.Trimps -> TssSource.Trimps
    }
}
