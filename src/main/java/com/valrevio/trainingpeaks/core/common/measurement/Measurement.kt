/*
 * Pairs a number with a unit and does comparison and arithmetic by going through that unit's base
 * unit. Each conversion runs the source converter's baseUnitValue, then the target converter's
 * value, so two units meet only in base-unit numbers.
 */
package com.valrevio.trainingpeaks.core.common.measurement

import kotlin.math.abs

class Measurement<UnitType : Unit>(val value: Double, val unit: UnitType) : Comparable<Measurement<UnitType>> {
    /**
     * Example: 2 kJ has base value 2 * 1000 = 2000 J, and Joules maps 2000 back to 2000, giving
     * Measurement(2000.0, Joules).
     */
    fun converted(to: UnitType) = Measurement(
        to.converter.value(unit.converter.baseUnitValue(value)),
        to
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Measurement<*>
        // Only units of the same class compare; otherwise the result is false even when base
        // values match.
        if (unit.javaClass == other.unit.javaClass) {
            // Equal when both values agree in base units within a small tolerance
            if (abs(unit.converter.baseUnitValue(value) - other.unit.converter.baseUnitValue(other.value)) < 1e-10) return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the base-unit value and the base unit, so 1 kJ and 1000 J share a hash.
        var result: Int = unit.converter.baseUnitValue(value).hashCode()
        result = 31 * result + unit.baseUnit().hashCode()

        return result
    }

    override fun toString(): String {
        return "Measurement(value=$value, unit=${unit.symbol})"
    }

    override fun compareTo(other: Measurement<UnitType>) =
        unit.converter.baseUnitValue(value).compareTo(other.unit.converter.baseUnitValue(other.value))

    /**
     * The other operand is first converted into this unit, and the result keeps this unit.
     */
    operator fun plus(other: Measurement<UnitType>) = Measurement(value + other.converted(unit).value, unit)
    operator fun minus(other: Measurement<UnitType>) = Measurement(value - other.converted(unit).value, unit)
    /**
     * Returns a plain ratio with no unit, e.g. 2 kJ / 500 J gives 4.0.
     */
    operator fun div(other: Measurement<UnitType>) = value / other.converted(unit).value
}
