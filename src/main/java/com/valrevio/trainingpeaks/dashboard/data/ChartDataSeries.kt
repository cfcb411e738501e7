package com.valrevio.trainingpeaks.dashboard.data

import com.ixvevio.charting.model.dataSeries.XyDataSeries

/** A chart's x/y data series, filled from paired value lists. */
class ChartDataSeries<TX, TY>(val dataSeries: XyDataSeries<TX, TY>) {

    /** Adds the points (xValues[i], yValues[i]). */
    fun addPointsFromXyDataSets(xValues: List<TX>, yValues: List<TY>) {
        dataSeries.append(xValues, yValues)
    }

    /** Replaces the y values from [index] on; false (and nothing changed) when they run past the series' end. */
    fun updateRangeYAt(index: Int, yValues: List<TY>): Boolean {
        if (index < 0 || index + yValues.size > dataSeries.count) {
            return false
        }
        dataSeries.updateRangeYAt(index, yValues)
        return true
    }
}
