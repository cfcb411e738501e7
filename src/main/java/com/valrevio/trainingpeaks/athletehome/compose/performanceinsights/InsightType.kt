/*
 * Names the three kinds of insight that an Insight can show.
 */
package com.valrevio.trainingpeaks.athletehome.compose.performanceinsights

enum class InsightType {
    FITNESS,
    FORM,
    FATIGUE
}
