/*
 * Converts a workout's detail data from the REST DTO to the app model: the samples become one list
 * per stream; a channel that no sample holds is left out, as is distance.
 */
package com.valrevio.trainingpeaks.rest.converters

import com.valrevio.tpapi.rest.workout.detaildata.WorkoutDetailDataDto
import com.valrevio.tpapi.rest.workout.detaildata.WorkoutSampleDto
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData

internal fun WorkoutDetailDataDto.toModelWorkoutDetailData(workoutId: Long): WorkoutDetailData {
    val samples = samples.orEmpty()
    fun column(value: (WorkoutSampleDto) -> Double?) = samples.map(value).takeIf { c -> c.any { it != null } }
    val channels = linkedMapOf<Channel, List<Double?>>()
    Channel.values().forEach { channel ->
        column { it.value(channel) }?.let { channels[channel] = it }
    }
    return WorkoutDetailData(
        workoutId = this.workoutId ?: workoutId,
        timeOffsets = samples.map { it.timeOffset },
        distanceOffsets = column { it.distance }.orEmpty(),
        channels = channels,
        laps = laps.orEmpty().toModelTimeSpanRangeStatsList(),
    )
}

private fun WorkoutSampleDto.value(channel: Channel): Double? = when (channel) {
    Channel.HeartRate -> heartRate
    Channel.Speed -> speed
    Channel.Power -> power
    Channel.PowerRight -> powerRight
    Channel.Cadence -> cadence
    Channel.Torque -> torque
    Channel.Elevation -> elevation
    Channel.Temperature -> temperature
}
