/*
 * Carries a title string resource, the insights to show and the initially selected index, zero by
 * default.
 */
package com.valrevio.trainingpeaks.athletehome.compose.performanceinsights

import androidx.annotation.StringRes

data class PerformanceInsightsViewState(
    @StringRes val title: Int,
    val initialSelectedIndex: Int = 0,
    val insights: List<Insight>,
)
