/*
 * Describes torque units by symbol and linear converter; baseUnit always returns NewtonMeters, so
 * every instance, InchPounds included, reports NewtonMeters as its base.
 */
package com.valrevio.trainingpeaks.core.common.measurement

data class UnitTorque(
    override val symbol: String,
    override val converter: UnitConverter,
) : Unit {
    override fun baseUnit(): Unit = NewtonMeters
    companion object {
        val NewtonMeters = UnitTorque(
            symbol = "Nm",
            converter = UnitConverterLinear(1.0, 0.0)
        )

        val InchPounds = UnitTorque(
            symbol = "in-lbs",
            converter = UnitConverterLinear(1.0 / 8.85074579,  0.0)
        )
    }
}
