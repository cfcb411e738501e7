/*
 * Lists power units as symbol and linear-converter pairs with watts as the base. Each coefficient
 * gives the watts in one unit with no offset, so the prefixed units differ only by powers of ten.
 */
package com.valrevio.trainingpeaks.core.common.measurement

data class UnitPower(override val symbol: String, override val converter: UnitConverter) : Unit {
    override fun baseUnit(): Unit = watts

    companion object {
        /**
         * As the base, watts has a coefficient of one, and baseUnit returns this instance for
         * every power unit.
         */
        val watts: UnitPower = UnitPower("W", UnitConverterLinear(coefficient = 1.0, constant = 0.0))

        /**
         * Multiples and fractions scale by powers of ten. For example, 3 kW is 3 × 1.0e3 = 3000 W.
         */
        val kilowatts: UnitPower =
            UnitPower("kW", UnitConverterLinear(coefficient = 1.0e3, constant = 0.0))
        val megawatts: UnitPower =
            UnitPower("MW", UnitConverterLinear(coefficient = 1.0e6, constant = 0.0))
        val gigawatts: UnitPower =
            UnitPower("GW", UnitConverterLinear(coefficient = 1.0e9, constant = 0.0))
        val terawatts: UnitPower =
            UnitPower("TW", UnitConverterLinear(coefficient = 1.0e12, constant = 0.0))
        val milliwatts: UnitPower =
            UnitPower("mW", UnitConverterLinear(coefficient = 1.0e-3, constant = 0.0))
        val microwatts: UnitPower =
            UnitPower("\u00b5W", UnitConverterLinear(coefficient = 1.0e-6, constant = 0.0))
        val nanowatts: UnitPower =
            UnitPower("nW", UnitConverterLinear(coefficient = 1.0e-9, constant = 0.0))
        val picowatts: UnitPower =
            UnitPower("pW", UnitConverterLinear(coefficient = 1.0e-12, constant = 0.0))
        val femtowatts: UnitPower =
            UnitPower("fW", UnitConverterLinear(coefficient = 1.0e-15, constant = 0.0))

        /**
         * Horsepower is the only factor that is not a power of ten: 2 hp is 2 × 745.69987… ≈
         * 1491.4 W.
         */
        val horsepower: UnitPower =
            UnitPower("hp", UnitConverterLinear(coefficient = 745.6998715822700, constant = 0.0))

    }
}
