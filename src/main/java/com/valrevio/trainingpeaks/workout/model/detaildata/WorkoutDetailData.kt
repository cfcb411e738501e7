package com.valrevio.trainingpeaks.workout.model.detaildata

import com.valrevio.trainingpeaks.workout.model.details.MeanMaxis

/**
 * A workout file's detail data: its samples, as one list per stream (index i of each list is
 * sample i), and its laps.
 */
class WorkoutDetailData(
    var workoutId: Long = 0,
    /** Each sample's time from the start, in milliseconds. */
    var timeOffsets: List<Long> = emptyList(),
    /** Each sample's distance from the start in meters; empty when the file has no distance. */
    var distanceOffsets: List<Double?> = emptyList(),
    /** The values of each recorded channel, null where a sample lacks it. */
    var channels: Map<Channel, List<Double?>> = emptyMap(),
    /** The stats of each lap, in order. */
    var laps: List<TimeSpanRangeStats> = emptyList(),
) {
    /** Each channel's peaks (best mean over each duration), filled from the samples by PeaksFilter. */
    var peaks: Map<Channel, List<MeanMaxis>> = emptyMap()
}
