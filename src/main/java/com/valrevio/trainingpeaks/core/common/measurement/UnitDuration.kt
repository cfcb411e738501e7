/*
 * Duration units scaled to seconds. This is a plain class, not a data class, so two instances with
 * the same symbol and converter are not equal to each other. A month is fixed at 30 days, so 1 mo
 * converts to 2592000 s however many days the calendar month has.
 */
package com.valrevio.trainingpeaks.core.common.measurement

class UnitDuration(
    override val symbol: String,
    override val converter: UnitConverter) : Unit {

    override fun baseUnit(): Unit = seconds

    companion object {
        // Basic Duration Units
        val seconds = UnitDuration("s", UnitConverterLinear(1.0, 0.0))
        val minutes = UnitDuration("min", UnitConverterLinear(60.0, 0.0))
        val hours = UnitDuration("h", UnitConverterLinear(3600.0, 0.0))
        val Days = UnitDuration("d", UnitConverterLinear(86400.0, 0.0))
        val Weeks = UnitDuration("w", UnitConverterLinear(604800.0, 0.0))
        val Months = UnitDuration("mo", UnitConverterLinear(2592000.0, 0.0))


        // SI Subunits
        val Milliseconds = UnitDuration("ms", UnitConverterLinear(0.001, 0.0))
        val Microseconds = UnitDuration("\u00b5s", UnitConverterLinear(1e-6, 0.0))
        val Nanoseconds = UnitDuration("ns", UnitConverterLinear(1e-9, 0.0))
    }
}
