package com.valrevio.trainingpeaks.core.rxdatamodel

import com.valrevio.trainingpeaks.prs.model.PersonalRecordType
import com.valrevio.trainingpeaks.workout.model.details.MeanMaxis
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel
import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData
import io.reactivex.functions.Function

/**
 * Fills the peaks of a workout's detail data from its samples before it is cached: for heart
 * rate, power and speed, the best mean over each time-type personal-record duration (5 s up to
 * 3 h) that the workout lasts.
 */
class PeaksFilter : Function<WorkoutDetailData, WorkoutDetailData> {
    override fun apply(workoutDetailData: WorkoutDetailData): WorkoutDetailData = workoutDetailData.apply {
        peaks = listOf(Channel.HeartRate, Channel.Power, Channel.Speed)
            .associateWith { meanMaxes(timeOffsets.map { it / 1000.0 }, channels[it].orEmpty()) }
            .filterValues { it.isNotEmpty() }
    }

    companion object {
        /**
         * The peaks of one channel: [times] are the samples' offsets in seconds (ascending),
         * [values] their readings; a reading holds until the next sample and samples without one
         * are left out. A duration longer than the readings span gets no peak.
         */
        fun meanMaxes(times: List<Double>, values: List<Double?>): List<MeanMaxis> {
            val t = ArrayList<Double>()
            val v = ArrayList<Double>()
            values.indices.forEach { i -> values[i]?.let { t.add(times[i]); v.add(it) } }
            // area[i]: the readings' integral over time from the first sample to sample i.
            val area = DoubleArray(t.size)
            for (i in 1 until t.size) area[i] = area[i - 1] + v[i - 1] * (t[i] - t[i - 1])
            // The readings' integral up to any time x within the samples.
            fun areaAt(x: Double): Double {
                val found = t.binarySearch(x)
                val m = if (found >= 0) found else -found - 2
                return area[m] + v[m] * (x - t[m])
            }
            return PersonalRecordType.values().filter { it.isTimeType }.mapNotNull { type ->
                val duration = type.value
                if (t.isEmpty() || t.last() - t.first() < duration) return@mapNotNull null
                // The best window starts or ends at a sample, as the readings change only there.
                val best = t.indices.maxOf { i ->
                    maxOf(if (t[i] + duration <= t.last()) areaAt(t[i] + duration) - area[i] else Double.NEGATIVE_INFINITY,
                        if (t[i] - duration >= t.first()) area[i] - areaAt(t[i] - duration) else Double.NEGATIVE_INFINITY)
                }
                MeanMaxis(type, best / duration)
            }
        }
    }
}
