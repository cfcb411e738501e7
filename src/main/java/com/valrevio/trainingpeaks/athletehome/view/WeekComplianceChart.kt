/*
 * Renders a week's compliance as a flat pie chart. Every constructor first makes the chart's
 * background, canvas and plot area transparent. setDataAdapter then removes all existing series
 * and adds one pie series fed by the given adapter. That series is coloured from the adapter's
 * crust and slice colours, with labels and gesture selection turned off. Calling setDataAdapter
 * again therefore replaces the chart's series rather than adding to them.
 */
package com.valrevio.trainingpeaks.athletehome.view

import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary.WsPieChartDataAdapter
import com.rentavan.charts.ChartView
import com.rentavan.charts.PieDonutSeries
import com.rentavan.charts.PieSeries
import com.rentavan.charts.PieSeriesStyle
import com.rentavan.charts.Series

class WeekComplianceChart : ChartView {

    constructor(context: Context) : super(context) {
        setupShinobiPieChart()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupShinobiPieChart()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupShinobiPieChart()
    }

    fun setDataAdapter(dataAdapter: WsPieChartDataAdapter) {

        // Remove all existing series
        val seriesList = ArrayList(shinobiChart.series)
        // The series are copied before the loop, so removing them does not change the collection
        // being iterated.
        for (seriesItem in seriesList) {
            shinobiChart.removeSeries(seriesItem)
        }

        val pieSeries = PieSeries()
        pieSeries.setDrawDirection(PieDonutSeries.DrawDirection.ANTICLOCKWISE)

        pieSeries.setOuterRadius(0.9f)

        pieSeries.setDataAdapter(dataAdapter)
        pieSeries.setGestureSelectionMode(Series.GestureSelectionMode.NONE)

        // Rotate our PieSeries to match the degrees
        val pieSeriesStartAngleInDegrees = 0.0
        // setSelectedPosition takes radians, so 0° becomes 0f. Change the degree value to rotate
        // the pie.
        pieSeries.setSelectedPosition(Math.toRadians(pieSeriesStartAngleInDegrees).toFloat())

        val style = pieSeries.getStyle() as PieSeriesStyle

        style.setCrustColors(dataAdapter.crustColors)
        style.setFlavorColors(dataAdapter.getSliceColors(context))
        style.setCrustThickness(0.1f)
        style.setLabelsShown(false)
        style.setRadialEffect(PieDonutSeries.RadialEffect.FLAT)

        shinobiChart.addSeries(pieSeries)
    }

    private fun setupShinobiPieChart() {
        val backgroundColor = ContextCompat.getColor(context, R.color.transparent)
        with(shinobiChart.getStyle()) {
            setBackgroundColor(backgroundColor)
            setCanvasBackgroundColor(backgroundColor)
            setPlotAreaBackgroundColor(backgroundColor)

        }
    }
}
