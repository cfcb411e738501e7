/*
 * Cadence units scaled to revolutions per minute; as a data class, equality compares symbol and
 * converter.
 */
package com.valrevio.trainingpeaks.core.common.measurement

data class UnitCadence(
    override val symbol: String,
    override val converter: UnitConverter) : Unit {

    override fun baseUnit(): Unit = RevolutionsPerMinute

    companion object {
        val RevolutionsPerMinute = UnitCadence("rpm", UnitConverterLinear(1.0, 0.0))
        /**
         * A step counts as half a revolution, so 90 spm gives 45 rpm.
         */
        val StepsPerMinute = UnitCadence("spm", UnitConverterLinear(0.5, 0.0))
        val StrokesPerMinute = UnitCadence("spm", UnitConverterLinear(1.0, 0.0))
    }
}
