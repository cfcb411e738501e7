/*
 * Holds the stats of one stretch of a workout file as nullable mutable fields, each null until
 * set. A converter fills it either by assigning fields or by chaining the withX setters, which
 * each assign one field and return the receiver. No field checks or derives another. The laps list
 * shows only those of its values that are non-null.
 */
package com.valrevio.trainingpeaks.workout.model.detaildata

import com.valrevio.trainingpeaks.workout.model.TssSource

/**
 * The stats of one range of a workout file. Each withX sets X and returns this same object, so a
 * converter can chain them; any value may be absent.
 */
class TimeSpanRangeStats {
    /**
     * The range's bounds are Longs, unlike the other numeric fields, which are Doubles; nothing
     * here requires begin to be less than end.
     */
    var begin: Long? = null
    var end: Long? = null
    var stoppedTime: Double? = null
    /**
     * The laps list divides this by 3600.0 before formatting it as a duration, so its unit must
     * match what that formatter expects; a null value drops the duration from the lap text.
     */
    var elapsedTime: Double? = null
    /**
     * Shown as the lap's title; when null, the laps list uses a numbered lap string built from the
     * lap's one-based index.
     */
    var name: String? = null
    /**
     * The averages, maxima and minima below are independent values; nothing checks that a minimum
     * is at most its average or maximum.
     */
    var averageCadence: Double? = null
    var averageElevation: Double? = null
    var averageHeartRate: Double? = null
    var averagePower: Double? = null
    var averageSpeed: Double? = null
    var averageTemp: Double? = null
    var averageTorque: Double? = null
    var calories: Double? = null
    var distance: Double? = null
    var elevationGain: Double? = null
    var elevationLoss: Double? = null
    var grade: Double? = null
    var intensityFactorActual: Double? = null
    var maximumCadence: Double? = null
    var maximumElevation: Double? = null
    var maximumHeartRate: Double? = null
    var maximumPower: Double? = null
    var maximumSpeed: Double? = null
    var maximumTemp: Double? = null
    var maximumTorque: Double? = null
    var minimumCadence: Double? = null
    var minimumElevation: Double? = null
    var minimumHeartRate: Double? = null
    var minimumPower: Double? = null
    var minimumSpeed: Double? = null
    var minimumTemp: Double? = null
    var minimumTorque: Double? = null
    var normalizedPowerActual: Double? = null
    var normalizedSpeedActual: Double? = null
    /**
     * A label separate from name; the laps list reads only name.
     */
    var rangeLabel: String? = null
    var trainingStressScoreActual: Double? = null
    /**
     * Set separately from the score, so it can be non-null while the score is null, or the
     * reverse.
     */
    var trainingStressScoreActualSource: TssSource? = null
    var efficiencyFactor: Double? = null
    var energy: Double? = null
    /**
     * Right-side energy kept as its own field next to energy; no total is derived from the two.
     */
    var energyRight: Double? = null
    var powerPulseDecoupling: Double? = null
    var speedPulseDecoupling: Double? = null
    /**
     * Left and right balance are stored separately; nothing keeps them summing to any total.
     */
    var powerBalanceLeft: Double? = null
    var powerBalanceRight: Double? = null
    var vam: Double? = null
    var vamPerKg: Double? = null
    var vamWattsPerKg: Double? = null
    /**
     * Per-kilogram values are stored as given; none is computed here from the matching absolute
     * value and a weight.
     */
    var wattsPerKg: Double? = null
    var vi: Double? = null

    /**
     * Each withX assigns its argument unconditionally, so passing null clears a value set earlier
     * instead of keeping it; when a field is set twice in one chain, the later call wins.
     */
    fun withBegin(begin: Long?) = apply { this.begin = begin }
    fun withEnd(end: Long?) = apply { this.end = end }
    fun withStoppedTime(stoppedTime: Double?) = apply { this.stoppedTime = stoppedTime }
    /**
     * For example, withElapsedTime(300.0).withElapsedTime(null) leaves elapsedTime null.
     */
    fun withElapsedTime(elapsedTime: Double?) = apply { this.elapsedTime = elapsedTime }
    fun withName(name: String?) = apply { this.name = name }
    fun withAverageCadence(averageCadence: Double?) = apply { this.averageCadence = averageCadence }
    fun withAverageElevation(averageElevation: Double?) = apply { this.averageElevation = averageElevation }
    fun withAverageHeartRate(averageHeartRate: Double?) = apply { this.averageHeartRate = averageHeartRate }
    fun withAveragePower(averagePower: Double?) = apply { this.averagePower = averagePower }
    fun withAverageSpeed(averageSpeed: Double?) = apply { this.averageSpeed = averageSpeed }
    fun withAverageTemp(averageTemp: Double?) = apply { this.averageTemp = averageTemp }
    fun withAverageTorque(averageTorque: Double?) = apply { this.averageTorque = averageTorque }
    fun withCalories(calories: Double?) = apply { this.calories = calories }
    fun withDistance(distance: Double?) = apply { this.distance = distance }
    fun withElevationGain(elevationGain: Double?) = apply { this.elevationGain = elevationGain }
    fun withElevationLoss(elevationLoss: Double?) = apply { this.elevationLoss = elevationLoss }
    fun withGrade(grade: Double?) = apply { this.grade = grade }
    fun withIntensityFactorActual(intensityFactorActual: Double?) = apply { this.intensityFactorActual = intensityFactorActual }
    fun withMaximumCadence(maximumCadence: Double?) = apply { this.maximumCadence = maximumCadence }
    fun withMaximumElevation(maximumElevation: Double?) = apply { this.maximumElevation = maximumElevation }
    fun withMaximumHeartRate(maximumHeartRate: Double?) = apply { this.maximumHeartRate = maximumHeartRate }
    fun withMaximumPower(maximumPower: Double?) = apply { this.maximumPower = maximumPower }
    fun withMaximumSpeed(maximumSpeed: Double?) = apply { this.maximumSpeed = maximumSpeed }
    fun withMaximumTemp(maximumTemp: Double?) = apply { this.maximumTemp = maximumTemp }
    fun withMaximumTorque(maximumTorque: Double?) = apply { this.maximumTorque = maximumTorque }
    fun withMinimumCadence(minimumCadence: Double?) = apply { this.minimumCadence = minimumCadence }
    fun withMinimumElevation(minimumElevation: Double?) = apply { this.minimumElevation = minimumElevation }
    fun withMinimumHeartRate(minimumHeartRate: Double?) = apply { this.minimumHeartRate = minimumHeartRate }
    fun withMinimumPower(minimumPower: Double?) = apply { this.minimumPower = minimumPower }
    fun withMinimumSpeed(minimumSpeed: Double?) = apply { this.minimumSpeed = minimumSpeed }
    fun withMinimumTemp(minimumTemp: Double?) = apply { this.minimumTemp = minimumTemp }
    fun withMinimumTorque(minimumTorque: Double?) = apply { this.minimumTorque = minimumTorque }
    fun withNormalizedPowerActual(normalizedPowerActual: Double?) = apply { this.normalizedPowerActual = normalizedPowerActual }
    fun withNormalizedSpeedActual(normalizedSpeedActual: Double?) = apply { this.normalizedSpeedActual = normalizedSpeedActual }
    /**
     * Sets rangeLabel only; name is left as it was.
     */
    fun withRangeLabel(rangeLabel: String?) = apply { this.rangeLabel = rangeLabel }
    fun withTrainingStressScoreActual(trainingStressScoreActual: Double?) = apply { this.trainingStressScoreActual = trainingStressScoreActual }
    fun withTrainingStressScoreActualSource(trainingStressScoreActualSource: TssSource?) = apply { this.trainingStressScoreActualSource = trainingStressScoreActualSource }
    fun withEfficiencyFactor(efficiencyFactor: Double?) = apply { this.efficiencyFactor = efficiencyFactor }
    fun withEnergy(energy: Double?) = apply { this.energy = energy }
    fun withEnergyRight(energyRight: Double?) = apply { this.energyRight = energyRight }
    fun withPowerPulseDecoupling(powerPulseDecoupling: Double?) = apply { this.powerPulseDecoupling = powerPulseDecoupling }
    fun withSpeedPulseDecoupling(speedPulseDecoupling: Double?) = apply { this.speedPulseDecoupling = speedPulseDecoupling }
    fun withPowerBalanceLeft(powerBalanceLeft: Double?) = apply { this.powerBalanceLeft = powerBalanceLeft }
    fun withPowerBalanceRight(powerBalanceRight: Double?) = apply { this.powerBalanceRight = powerBalanceRight }
    fun withVam(vam: Double?) = apply { this.vam = vam }
    fun withVamPerKg(vamPerKg: Double?) = apply { this.vamPerKg = vamPerKg }
    fun withVamWattsPerKg(vamWattsPerKg: Double?) = apply { this.vamWattsPerKg = vamWattsPerKg }
    fun withWattsPerKg(wattsPerKg: Double?) = apply { this.wattsPerKg = wattsPerKg }
    /**
     * The last chain setter also returns this object, so a chain can end on any of them.
     */
    fun withVi(vi: Double?) = apply { this.vi = vi }
}
