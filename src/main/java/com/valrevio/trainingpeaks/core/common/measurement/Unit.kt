/*
 * What every unit provides: a display symbol, a converter, and a base unit.
 */
package com.valrevio.trainingpeaks.core.common.measurement

interface Unit {
    fun baseUnit(): Unit
    val converter: UnitConverter
    val symbol: String
}
