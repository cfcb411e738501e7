/*
 * Wraps another converter and returns the reciprocal of each of its results, in both directions.
 */
package com.valrevio.trainingpeaks.core.common.measurement

class InverseConverter(private val parent: UnitConverter) : UnitConverter {
    override fun baseUnitValue(value: Double) = 1.0 / parent.baseUnitValue(value)
    override fun value(baseUnitValue: Double) = 1.0 / parent.value(baseUnitValue)
}
