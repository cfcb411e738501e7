/*
 * Turns one channel of workout samples into two chart series that share the same smoothed y
 * values, one plotted against elapsed time and one against distance. The constructor replaces
 * nulls with NaN so that positions stay aligned across the time, distance and y lists. It then
 * derives the value ranges, smooths y, fills both data series and builds renderable series that
 * draw NaN as gaps. changeSmoothingPeriod later re-smooths and overwrites the y values of both
 * data series in place, while the sample lookups map an x value or index back to the raw,
 * unsmoothed sample at that position.
 */
package com.valrevio.trainingpeaks.workout.adapter.datagraph

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.google.auto.factory.AutoFactory
import com.google.auto.factory.Provided
import com.valrevio.common.core.util.math.ExponentialDataSmoother
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication
import com.valrevio.trainingpeaks.dashboard.data.ChartDataSeries
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphOptions
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel
import com.ixvevio.charting.model.dataSeries.XyDataSeries
import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeries
import com.ixvevio.charting.visuals.renderableSeries.LineDrawMode
import com.ixvevio.drawing.common.LinearGradientBrushStyle
import com.ixvevio.drawing.common.SolidPenStyle
import java.util.Collections
import kotlin.math.absoluteValue

/**
 * The context and smoother come from the generated factory; channel, data lists and period are
 * passed on each create call.
 */
@AutoFactory
class WorkoutDataAdapter(
    @Provided @ForApplication context: Context,
    @Provided private val dataSmoother: ExponentialDataSmoother,
    channel: Channel,
    timeData: List<Double?>,
    distData: List<Double?>?,
    yData: List<Double?>,
    smoothingPeriod: Int?,
) {
    /**
     * Bounds for the smoothing period, where 0 means no smoothing.
     */
    companion object {
        private const val minSmoothingPeriod = 0
        private const val maxSmoothingPeriod = 100
    }

    /**
     * Elevation and Temperature start unsmoothed and every other channel starts at period 50;
     * declared above init so it is already set when init reads it.
     */
    private val defaultSmoothingPeriod = if (channel == Channel.Elevation ||
        channel == Channel.Temperature
    ) {
        0
    } else {
        50
    }

    /**
     * Both series receive the same smoothed y list and differ only in their x values.
     */
    private val timeChartDataSeries = ChartDataSeries<Double, Double>(
        XyDataSeries(Double::class.javaObjectType, Double::class.javaObjectType)
    )
    private val distChartDataSeries = ChartDataSeries<Double, Double>(
        XyDataSeries(Double::class.javaObjectType, Double::class.javaObjectType)
    )

    private val colorArgb: Int = ContextCompat.getColor(context, channel.color)
    private val elevationGradientTopColorArgb: Int = ContextCompat.getColor(context, R.color.elevation_gradient_top)

    /**
     * Taken from the unsmoothed non-NaN values, so changing the smoothing never changes this
     * range.
     */
    val yMin: Double
    val yMax: Double

    /**
     * One entry per input sample with null stored as NaN, so an index refers to the same sample in
     * every raw list.
     */
    private val rawTimeData: List<Double>
    private val rawDistData: List<Double>?

    private val rawYData: List<Double>
    /**
     * The y values without NaN; the smoother runs on this list, and its size scales the period in
     * changeSmoothingPeriod.
     */
    private val smoothableData: List<Double>

    private var smoothingPeriod: Int

    val timeRenderableSeries: IRenderableSeries
    val distRenderableSeries: IRenderableSeries

    /**
     * Property initializers run in declaration order, so these are filled before the init block
     * reads them.
     */
    private val timeFiltered = timeData.filterNotNull()
    private val distFiltered = distData?.filterNotNull()

    val timeMin: Double?
    val timeMax: Double?

    val distMin: Double?
    val distMax: Double?

    init {
        rawTimeData = timeData.map { it ?: Double.NaN }
        rawDistData = distData?.map { it ?: Double.NaN }
        rawYData = yData.map { it ?: Double.NaN }

        timeMin = timeFiltered.minOrNull()
        timeMax = timeFiltered.maxOrNull()

        distMin = distFiltered?.minOrNull()
        distMax = distFiltered?.maxOrNull()

        smoothableData = rawYData.filterNot { it.isNaN() }
        // Collections.min throws NoSuchElementException on an empty list, so yData must hold at
        // least one non-null value.
        yMin = Collections.min(smoothableData)
        yMax = Collections.max(smoothableData)

        // A supplied period is clamped to 0..100 but, unlike in changeSmoothingPeriod, not scaled
        // to the data size; null falls back to the channel default.
        this.smoothingPeriod = smoothingPeriod?.coerceIn(minSmoothingPeriod, maxSmoothingPeriod)
            ?: defaultSmoothingPeriod
        val smoothedYData = getSmoothedPoints(this.smoothingPeriod)

        // Converts a line thickness of 1dp to pixels for this display.
        val oneDpInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            context.resources.displayMetrics
        )

        // x stays raw and y is smoothed; the distance series stays empty when no distance data was
        // given.
        timeChartDataSeries.addPointsFromXyDataSets(rawTimeData, smoothedYData)
        rawDistData?.let { distChartDataSeries.addPointsFromXyDataSets(it, smoothedYData) }

        // Elevation becomes a gradient-filled area with transparent pens, and every other channel
        // becomes a line in the channel colour.
        timeRenderableSeries = if (channel == Channel.Elevation) {
            SwitchedFastMountainRenderableSeries(
                SolidPenStyle(Color.TRANSPARENT, true, oneDpInPx, null),
                SolidPenStyle(Color.TRANSPARENT, true, oneDpInPx, null),
                LinearGradientBrushStyle(0f, 0f, 0f, 1f, elevationGradientTopColorArgb, colorArgb),
                LinearGradientBrushStyle(0f, 0f, 0f, 1f, Color.TRANSPARENT, Color.TRANSPARENT)
            ).apply {
                dataSeries = timeChartDataSeries.dataSeries
                yAxisId = Channel.Elevation.name
                setDrawNaNAs(LineDrawMode.Gaps)
                setXAxisId(GraphOptions.TimeDistAxisMode.Time.name)
                // Puts the fill baseline at the lowest elevation, so the area starts at the data
                // minimum instead of at zero.
                zeroLineY = yMin
            }
        } else {
            SwitchedFastLineRenderableSeries(
                SolidPenStyle(colorArgb, true, oneDpInPx, null),
                SolidPenStyle(Color.TRANSPARENT, true, oneDpInPx, null)
            ).apply {
                dataSeries = timeChartDataSeries.dataSeries
                setDrawNaNAs(LineDrawMode.Gaps)
                // Right-side power is drawn on the Power axis so both power channels share one
                // scale.
                yAxisId = if (channel == Channel.PowerRight) Channel.Power.name else channel.name
                setXAxisId(GraphOptions.TimeDistAxisMode.Time.name)
            }
        }

        distRenderableSeries = if (channel == Channel.Elevation) {
            SwitchedFastMountainRenderableSeries(
                SolidPenStyle(Color.TRANSPARENT, true, oneDpInPx, null),
                SolidPenStyle(Color.TRANSPARENT, true, oneDpInPx, null),
                LinearGradientBrushStyle(0f, 0f, 0f, 1f, elevationGradientTopColorArgb, colorArgb),
                LinearGradientBrushStyle(0f, 0f, 0f, 1f, Color.TRANSPARENT, Color.TRANSPARENT)
            ).apply {
                dataSeries = distChartDataSeries.dataSeries
                yAxisId = Channel.Elevation.name
                setDrawNaNAs(LineDrawMode.Gaps)
                setXAxisId(GraphOptions.TimeDistAxisMode.Distance.name)
                zeroLineY = yMin
            }
        } else {
            SwitchedFastLineRenderableSeries(
                SolidPenStyle(colorArgb, true, oneDpInPx, null),
                SolidPenStyle(Color.TRANSPARENT, true, oneDpInPx, null),
            ).apply {
                dataSeries = distChartDataSeries.dataSeries
                setDrawNaNAs(LineDrawMode.Gaps)
                yAxisId = if (channel == Channel.PowerRight) Channel.Power.name else channel.name
                setXAxisId(GraphOptions.TimeDistAxisMode.Distance.name)
            }
        }
    }

    /**
     * With fewer than 100 y values the input is read as a fraction of the data count, so 50 with
     * 40 values gives (50 / 100) * 40 = 20; otherwise it is clamped to 0..100. Returns true when
     * the period is unchanged, and otherwise true only if both series accept the update.
     */
    fun changeSmoothingPeriod(newSmoothingPeriod: Int): Boolean {
        val updatedPeriod = if (smoothableData.size < maxSmoothingPeriod) {
            ((newSmoothingPeriod / maxSmoothingPeriod.toFloat()) * smoothableData.size).toInt()
        } else {
            newSmoothingPeriod.coerceIn(minSmoothingPeriod, maxSmoothingPeriod)
        }

        if (updatedPeriod == smoothingPeriod) {
            return true
        }

        smoothingPeriod = updatedPeriod

        val smoothedPoints = getSmoothedPoints(smoothingPeriod)
        // Overwrites the y values from index 0 onward and leaves the x values as they are.
        val timeUpdateSuccess = timeChartDataSeries.updateRangeYAt(0, smoothedPoints)
        val distUpdateSuccess = distChartDataSeries.updateRangeYAt(0, smoothedPoints)

        return timeUpdateSuccess && distUpdateSuccess
    }

    /**
     * Finds the first sample whose time is at or above timeVal and clamps to the last index;
     * binarySearch needs ascending times. For times [0, 10, 20], 15 gives -3, then
     * (-2).absoluteValue = 2, which is time 20; 25 gives 3, clamped to 2.
     */
    private fun getIndexForTime(timeVal: Double): Int? {
        if (rawTimeData.isEmpty()) {
            return null
        }

        var foundIndex = rawTimeData.binarySearch(timeVal)

        // Not found: convert the negative result to the insertion point
        if (foundIndex < 0) {
            foundIndex = (foundIndex + 1).absoluteValue
        }
        return foundIndex.coerceIn(0, rawTimeData.size - 1)
    }

    /**
     * Same lookup over distance, returning null when there is no distance data or the list is
     * empty.
     */
    private fun getIndexForDist(distVal: Double): Int? {
        val distData = rawDistData ?: return null

        if (distData.isEmpty()) {
            return null
        }

        var foundIndex = distData.binarySearch(distVal)

        // Not found: convert the negative result to the insertion point
        if (foundIndex < 0) {
            foundIndex = (foundIndex + 1).absoluteValue
        }
        return foundIndex.coerceIn(0, distData.size - 1)
    }

    /**
     * xTime keeps the requested time while time is the sample's own time; yValue is the raw value,
     * not the smoothed one.
     */
    fun getSampleInfoForTime(time: Double): WorkoutDataGraphSample? {
        val index = getIndexForTime(time) ?: return null

        return WorkoutDataGraphSample(
            index = index,
            time = rawTimeData[index],
            dist = rawDistData?.get(index),
            xTime = time,
            xDist = rawDistData?.get(index),
            yValue = rawYData[index]
        )
    }

    /**
     * Mirror of the time lookup: xDist keeps the requested distance and xTime is the sample's
     * time.
     */
    fun getSampleInfoForDist(dist: Double): WorkoutDataGraphSample? {
        val index = getIndexForDist(dist) ?: return null

        return WorkoutDataGraphSample(
            index = index,
            time = rawTimeData[index],
            dist = rawDistData?.get(index),
            xTime = rawTimeData[index],
            xDist = dist,
            yValue = rawYData[index]
        )
    }

    /**
     * An out-of-range index is clamped to the nearest end instead of failing.
     */
    fun getSampleInfoForIndex(index: Int): WorkoutDataGraphSample? {
        if (rawTimeData.isEmpty()) {
            return null
        }
        val validIndex = index.coerceIn(0, rawTimeData.size - 1)

        return WorkoutDataGraphSample(
            index = validIndex,
            time = rawTimeData[validIndex],
            dist = rawDistData?.get(validIndex),
            xTime = rawTimeData[validIndex],
            xDist = rawDistData?.get(validIndex),
            yValue = rawYData[validIndex]
        )
    }

    /**
     * Smooths only the non-NaN values, then restores NaN at the original positions so the result
     * lines up with rawYData and the x lists.
     */
    private fun getSmoothedPoints(period: Int): List<Double> {
        if (smoothableData.isEmpty()) {
            return emptyList()
        }

        // A period of 0 or less returns the raw y values unsmoothed.
        if (period <= 0) {
            return rawYData
        }

        // Applies the moving average twice with the same period, passing false on the first pass
        // and true on the second.
        val exponentialAverages =
            dataSmoother.computeExponentialMovingAverages(smoothableData, period, false)
        return dataSmoother.computeExponentialMovingAverages(exponentialAverages, period, true)
            .let { smoothedList ->
                var index = 0
                // index advances through the smoothed list only on non-NaN entries, so raw [1,
                // NaN, 3] with smoothed [a, b] yields [a, NaN, b].
                rawYData.map { if (it.isNaN()) it else smoothedList[index++] }
            }
    }
}
