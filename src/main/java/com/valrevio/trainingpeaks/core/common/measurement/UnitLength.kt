/*
 * Defines a fixed set of length units. Each unit pairs a symbol with a linear converter whose
 * coefficient is the number of meters in one unit. The constant is always zero, so zero length is
 * zero in every unit. Every instance names meters as its base, which is why all coefficients are
 * given in meters. UnitSpeed reads these symbols to build its compound labels.
 */
package com.valrevio.trainingpeaks.core.common.measurement

/**
 * As a data class, two lengths are equal when their symbols and converters are equal, so a unit
 * built elsewhere with the same values matches an entry here.
 */
data class UnitLength(override val symbol: String, override val converter: UnitConverter) : Unit {
    override fun baseUnit(): Unit = meters

    companion object {
        /**
         * The base unit itself: a coefficient of one and no offset leave values unchanged.
         */
        val meters: UnitLength = UnitLength("m", UnitConverterLinear(1.0, 0.0))

        val kilometers: UnitLength = UnitLength(
            "km",
            UnitConverterLinear(coefficient = 1.0e3, constant = 0.0)
        )
        val hectometers: UnitLength = UnitLength(
            "hm",
            UnitConverterLinear(coefficient = 100.0, constant = 0.0)
        )
        val decameters: UnitLength = UnitLength(
            "dam",
            UnitConverterLinear(coefficient = 10.0, constant = 0.0)
        )
        val decimeters: UnitLength = UnitLength(
            "dm",
            UnitConverterLinear(coefficient = 1.0e-1, constant = 0.0)
        )
        val centimeters: UnitLength = UnitLength(
            "cm",
            UnitConverterLinear(coefficient = 1.0e-2, constant = 0.0)
        )
        val millimeters: UnitLength = UnitLength(
            "mm",
            UnitConverterLinear(coefficient = 1.0e-3, constant = 0.0)
        )
        /**
         * The escape is the micro sign, the same one used for microwatts.
         */
        val micrometers: UnitLength = UnitLength(
            "\u00b5m",
            UnitConverterLinear(coefficient = 1.0e-6, constant = 0.0)
        )
        val nanometers: UnitLength = UnitLength(
            "nm",
            UnitConverterLinear(coefficient = 1.0e-9, constant = 0.0)
        )
        val picometers: UnitLength = UnitLength(
            "pm",
            UnitConverterLinear(coefficient = 1.0e-12, constant = 0.0)
        )

        /**
         * The imperial factors are given as exact meter values. For example, 3 feet is 3 × 0.3048
         * = 0.9144 m, the same as one yard.
         */
        val inches: UnitLength = UnitLength("in", UnitConverterLinear(0.0254, 0.0))
        val feet: UnitLength = UnitLength("ft", UnitConverterLinear(0.3048, 0.0))
        val yards: UnitLength = UnitLength("yd", UnitConverterLinear(0.9144, 0.0))
        val miles: UnitLength = UnitLength("mi", UnitConverterLinear(1.609344e3, 0.0))
        val scandinavianMiles: UnitLength = UnitLength("smi", UnitConverterLinear(1.0e4, 0.0))
        val lightYears: UnitLength = UnitLength("ly", UnitConverterLinear(9.4607304725808e15, 0.0))
        val nauticalMiles: UnitLength = UnitLength("nmi", UnitConverterLinear(1.852e3, 0.0))
        val fathoms: UnitLength = UnitLength("ftm", UnitConverterLinear(1.8288, 0.0))
        val furlongs: UnitLength = UnitLength("fur", UnitConverterLinear(2.01168e2, 0.0))
        val astronomicalUnits: UnitLength = UnitLength("au", UnitConverterLinear(1.495978707e11, 0.0))
        val parsec: UnitLength = UnitLength("pc", UnitConverterLinear(3.085677581491367e16, 0.0))
    }
}
