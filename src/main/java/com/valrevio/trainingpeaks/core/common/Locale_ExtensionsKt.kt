package com.valrevio.trainingpeaks.core.common

import java.util.Locale

/**
 * List of countries have not adopted SI.
 */
fun Locale.isMetric(): Boolean = when (country.uppercase(this)) {
    "LR",
    "MM",
    "US" -> false
    else -> true
}
