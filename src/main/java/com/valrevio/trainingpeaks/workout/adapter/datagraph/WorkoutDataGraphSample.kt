package com.valrevio.trainingpeaks.workout.adapter.datagraph

/**
 * The sample of a channel nearest to a point of the graph: its index, its own time and distance,
 * the graph's x position asked for ([xTime], [xDist]) and the channel's raw value there.
 */
data class WorkoutDataGraphSample(
    val index: Int,
    val time: Double,
    val dist: Double?,
    val xTime: Double,
    val xDist: Double?,
    val yValue: Double
)
