/*
 * Two-way mapping between a unit's values and its base unit's values.
 */
package com.valrevio.trainingpeaks.core.common.measurement

interface UnitConverter {
    fun baseUnitValue(value: Double): Double
    fun value(baseUnitValue: Double): Double
}
