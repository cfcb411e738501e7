/*
 * Maps a value to base units as value * coefficient + constant, and back by subtracting the
 * constant and then dividing by the coefficient. The constant allows offset scales, not only
 * scaling.
 */
package com.valrevio.trainingpeaks.core.common.measurement

class UnitConverterLinear(val coefficient: Double, val constant: Double) : UnitConverter {
    override fun baseUnitValue(value: Double): Double = value * coefficient + constant
    /**
     * A zero coefficient makes this divide by zero, giving infinity or NaN rather than an
     * exception.
     */
    override fun value(baseUnitValue: Double): Double = (baseUnitValue - constant) / coefficient

    companion object {
        /**
         * Example: 32 gives 32 * 0.55555555555556 + 255.37222222222428 ≈ 273.15.
         */
        val KelvinToFahrenheit = UnitConverterLinear(0.55555555555556, 255.37222222222428)
        val KilometersToMeters = UnitConverterLinear(1000.0, 0.0)
        val MetersToKilometers = UnitConverterLinear(0.001, 0.0)
        val MetersPerSecondToKilometersPerHour = UnitConverterLinear(3.6, 0.0)
        val KilometersPerHourToMetersPerSecond = UnitConverterLinear(0.27777777777778, 0.0)
        val CaloriesToJoules = UnitConverterLinear(4.184, 0.0)
        val JoulesToCalories = UnitConverterLinear(0.23900573613445, 0.0)
        val WattsToKilowatts = UnitConverterLinear(0.001, 0.0)
        val KilowattsToWatts = UnitConverterLinear(1000.0, 0.0)
        val KilogramsToPounds = UnitConverterLinear(2.204622621848776, 0.0)
    }
}
