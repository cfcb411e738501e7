/*
 * Holds one insight's display data: a value string, string resource ids for label and readiness
 * title, and two color resource ids.
 */
package com.valrevio.trainingpeaks.athletehome.compose.performanceinsights

import androidx.annotation.ColorRes

data class Insight(
    val type: InsightType,
    val value: String,
    val label: Int,
    val readinessTitle: Int,
    val readinessValue: String,
    @ColorRes
    val primaryColor: Int,
    @ColorRes
    val secondaryColor: Int,
)
