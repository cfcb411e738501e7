package com.valrevio.trainingpeaks.workout.detaildata.graph

import com.valrevio.trainingpeaks.workout.model.detaildata.Channel
import java.io.Serializable

/**
 * The data graph's settings: smoothing (0..100), the x axis (time or distance), y-axis labels,
 * zooming to the selection, and for each channel the workout has, whether it is drawn.
 */
class GraphOptions(
    val smoothing: Int,
    val timeDistAxisMode: TimeDistAxisMode,
    val displayYAxisLabels: Boolean,
    val zoomInOnSelection: Boolean,
    private val displayedChannels: Map<Channel, Boolean>
) : Serializable {

    fun hasChannel(channel: Channel): Boolean = displayedChannels.containsKey(channel)

    fun isChannelDisplayed(channel: Channel): Boolean = displayedChannels[channel] == true

    enum class TimeDistAxisMode { Time, Distance }
}
