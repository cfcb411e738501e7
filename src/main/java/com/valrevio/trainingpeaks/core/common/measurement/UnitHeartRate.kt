/*
 * Heart-rate units scaled to beats per minute; 2 bps gives 120 bpm through coefficient 60.
 */
package com.valrevio.trainingpeaks.core.common.measurement

data class UnitHeartRate(
    override val symbol: String,
    override val converter: UnitConverter) : Unit {

    override fun baseUnit(): Unit = BeatsPerMinute

    companion object {
        val BeatsPerMinute = UnitHeartRate("bpm", UnitConverterLinear(1.0, 0.0))
        val BeatsPerSecond = UnitHeartRate("bps", UnitConverterLinear(60.0, 0.0))
    }
}
