/*
 * Wraps another converter for the inverse unit: its result for the reciprocal towards the base unit, and the reciprocal of its reverse back.
 */
package com.valrevio.trainingpeaks.core.common.measurement

class InverseConverter(private val parent: UnitConverter) : UnitConverter {
    override fun baseUnitValue(value: Double) = parent.baseUnitValue(1.0 / value)
    override fun value(baseUnitValue: Double) = 1.0 / parent.value(baseUnitValue)
}
