/*
 * Energy units scaled to joules, so 1 kCal goes to 4184 J and then to 4.184 kJ.
 */
package com.valrevio.trainingpeaks.core.common.measurement

data class UnitEnergy(
    override val symbol: String,
    override val converter: UnitConverter) : Unit {

    override fun baseUnit(): Unit = Joules

    companion object {
        val Joules = UnitEnergy("J", UnitConverterLinear(1.0, 0.0))
        val kilojoules = UnitEnergy("kJ", UnitConverterLinear(1000.0, 0.0))
        /**
         * 3600000 is 1000 W multiplied by 3600 s.
         */
        val KilowattHours = UnitEnergy("kWh", UnitConverterLinear(3600000.0, 0.0))
        val Calories = UnitEnergy("cal", UnitConverterLinear(4.184, 0.0))
        val kilocalories = UnitEnergy("kCal", UnitConverterLinear(4184.0, 0.0))
    }
}
