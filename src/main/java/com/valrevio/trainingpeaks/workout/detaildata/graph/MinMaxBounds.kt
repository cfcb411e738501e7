/*
 * Keeps a running minimum and maximum of the values passed in, such as chart y values.
 */
package com.valrevio.trainingpeaks.workout.detaildata.graph

import com.rentavan.charts.Data

class MinMaxBounds {
    /**
     * With infinite starting values the first value sets both bounds: adding 3 then 1 gives min 1
     * and max 3. With no values, min stays above max.
     */
    var min: Double = Double.POSITIVE_INFINITY
        private set
    var max: Double = Double.NEGATIVE_INFINITY
        private set

    fun addValue(value: Double) {
        if (value < this.min) this.min = value
        if (value > this.max) this.max = value
    }

    fun addValues(values: Collection<Data<Int, Double>>) = values.forEach { addValue(it.y) }
}
