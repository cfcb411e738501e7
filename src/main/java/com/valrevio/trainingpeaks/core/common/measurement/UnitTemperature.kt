/*
 * Defines temperature units with kelvin as the base. Celsius and Fahrenheit need a nonzero
 * constant because their zero points differ from kelvin's.
 */
package com.valrevio.trainingpeaks.core.common.measurement

data class UnitTemperature(override val symbol: String, override val converter: UnitConverter) :
    Unit {
    override fun baseUnit(): Unit = kelvin

    companion object {
        val kelvin: UnitTemperature = UnitTemperature("K", UnitConverterLinear(coefficient = 1.0, constant = 0.0))
        val celsius: UnitTemperature = UnitTemperature(
            "°C",
            UnitConverterLinear(coefficient = 1.0, constant = 273.15)
        )
        /**
         * 32 °F maps to 32 × 0.5556 + 255.372 ≈ 273.15 K, which is also 0 °C.
         */
        val fahrenheit: UnitTemperature = UnitTemperature(
            "°F",
            UnitConverterLinear(coefficient = 0.55555555555556, constant = 255.37222222222428)
        )
    }
}
