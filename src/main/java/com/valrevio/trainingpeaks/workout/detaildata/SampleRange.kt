package com.valrevio.trainingpeaks.workout.detaildata

/** A selected stretch of a workout's samples, its ends in the order they were chosen. */
class SampleRange(var begin: SamplePosition? = null, var end: SamplePosition? = null) {
    /** The same range with the earlier end (by time offset) first. */
    val orderedRange: SampleRange
        get() {
            val b = begin
            val e = end
            return if (b != null && e != null && e.timeOffset < b.timeOffset) SampleRange(e, b) else SampleRange(b, e)
        }
}
