package com.valrevio.trainingpeaks.workout.detaildata.stats

import com.valrevio.trainingpeaks.workout.detaildata.SampleRange

/** A row of the range picker: a named stretch of the workout's samples (a lap, a peak, the whole workout). */
class PeakSelection(val label: String, val range: SampleRange) {
    override fun toString(): String = label
}
