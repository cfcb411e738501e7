package com.valrevio.trainingpeaks.workout.viewmodel.datagraph

import android.content.Context
import com.valrevio.trainingpeaks.R
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity
import com.valrevio.trainingpeaks.workout.adapter.datagraph.WorkoutDataGraphSample
import com.valrevio.trainingpeaks.workout.model.SportType
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/** The data graph's values annotation at one x position: the position's text and each channel's value there. */
class ValuesAnnotationViewModel(val positionText: String, val values: List<String>) {
    val text: String get() = (listOf(positionText) + values).joinToString("\n")
}

/** Builds the values annotation from each shown channel's sample nearest to the x position. */
class ValuesAnnotationViewModelFactory @Inject constructor(
    @ForActivity private val context: Context,
    private val workoutFormatterFactory: WorkoutFormatterFactory,
) {
    fun create(sportType: SportType, positionText: String, samples: Map<Channel, WorkoutDataGraphSample>): ValuesAnnotationViewModel =
        ValuesAnnotationViewModel(positionText, samples.map { (channel, sample) ->
            context.getString(label(channel, sportType)) + " " + format(channel, sportType, sample.yValue)
        })

    private fun label(channel: Channel, sportType: SportType): Int = when (channel) {
        Channel.HeartRate -> R.string.hr
        Channel.Speed -> if (sportType.isPaceSport) R.string.pace else R.string.speed
        Channel.Power, Channel.PowerRight -> R.string.power
        Channel.Cadence -> R.string.cad
        Channel.Torque -> R.string.torq
        Channel.Elevation -> R.string.elev
        Channel.Temperature -> R.string.temp
    }

    /** Speed as the sport shows it (pace or speed in its units); the other channels as whole or one-decimal numbers. */
    @Suppress("UNCHECKED_CAST")
    private fun format(channel: Channel, sportType: SportType, value: Double): String = when {
        value.isNaN() -> "--"
        channel == Channel.Speed -> (workoutFormatterFactory.getFormatterForSportTypeAndWorkoutDataType(
            sportType, if (sportType.isPaceSport) WorkoutDataType.Pace else WorkoutDataType.Speed
        ) as PropertyFormatter<Double>).format(value)
        channel == Channel.Elevation || channel == Channel.Temperature || channel == Channel.Torque ->
            String.format(Locale.getDefault(), "%.1f", value)
        else -> value.roundToInt().toString()
    }
}
