package com.valrevio.trainingpeaks.workout.adapter.datagraph

import android.content.Context
import android.view.View
import com.ixvevio.charting.visuals.axes.NumericAxis
import com.valrevio.trainingpeaks.charts.fonts.AntiAliasedFontStyleBuilder
import com.valrevio.trainingpeaks.core.formatters.workout.DurationMillisFormatter
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphOptions.TimeDistAxisMode
import com.valrevio.trainingpeaks.workout.model.SportType

/**
 * The data graph's two x axes, time (milliseconds from the start) and distance (meters), with the
 * ids the channels' series name; only the axis of the chosen mode is shown. Values on them read
 * as the sport shows durations and distances.
 */
class DurationDistanceAxes(
    private val context: Context,
    workoutFormatterFactory: WorkoutFormatterFactory,
    private val durationFormatter: DurationMillisFormatter,
    antiAliasedFontStyleBuilder: AntiAliasedFontStyleBuilder,
    sportType: SportType,
) {
    @Suppress("UNCHECKED_CAST")
    private val distanceFormatter = workoutFormatterFactory
        .getFormatterForSportTypeAndWorkoutDataType(sportType, WorkoutDataType.Distance)
        as com.valrevio.trainingpeaks.core.formatters.PropertyFormatter<Double>

    val timeAxis = axis(TimeDistAxisMode.Time)
    val distanceAxis = axis(TimeDistAxisMode.Distance)

    private fun axis(mode: TimeDistAxisMode) = NumericAxis(context).apply { axisId = mode.name }

    fun axisFor(mode: TimeDistAxisMode): NumericAxis =
        if (mode == TimeDistAxisMode.Time) timeAxis else distanceAxis

    fun showMode(mode: TimeDistAxisMode) {
        timeAxis.setVisibility(if (mode == TimeDistAxisMode.Time) View.VISIBLE else View.GONE)
        distanceAxis.setVisibility(if (mode == TimeDistAxisMode.Distance) View.VISIBLE else View.GONE)
    }

    /** A value of the mode's axis as text: "0:01:40" for 100000 ms, "1.50 km" for 1500 m. */
    fun format(mode: TimeDistAxisMode, value: Double): String =
        if (mode == TimeDistAxisMode.Time) {
            durationFormatter.format(value)
        } else {
            distanceFormatter.format(value) + " " + context.getString(distanceFormatter.shortUnits)
        }
}
