package com.valrevio.common.core.util.math

import javax.inject.Inject

/** Exponential moving averages of a series, as the workout graph smooths its channels. */
class ExponentialDataSmoother @Inject constructor() {

    /**
     * The exponential moving average over [period] values (multiplier 2 / (period + 1)), run from the
     * first value to the last, or from the last to the first when [reverse] is set; the result keeps
     * the input's order. The average starts from the mean of the first [period] values it meets. The
     * period is clipped to the data's size; a period under 1 returns the data unchanged.
     */
    fun computeExponentialMovingAverages(data: List<Double>, period: Int, reverse: Boolean): List<Double> {
        val n = minOf(period, data.size)
        if (n < 1) {
            return data
        }
        val ordered = if (reverse) data.asReversed() else data
        val multiplier = 2.0 / (n + 1)
        var ema = ordered.subList(0, n).average()
        val smoothed = ordered.map { value ->
            ema += (value - ema) * multiplier
            ema
        }
        return if (reverse) smoothed.asReversed() else smoothed
    }
}
